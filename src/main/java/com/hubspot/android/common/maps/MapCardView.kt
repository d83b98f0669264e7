/*
 * Shows a map in a card, centered and pinned on a geocoded street address. Construction inflates
 * the layout and, outside edit mode, creates the MapView and requests the GoogleMap
 * asynchronously. The map arrives later through the ready callback. Both that callback and
 * setLocationData lead into setupMapLocation, which does nothing until a map and location data are
 * both present, so the two may arrive in either order.
 */
package com.hubspot.android.common.maps

import android.content.Context
import android.location.Geocoder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.hubspot.android.common.maps.databinding.ViewMapCardBinding
import java.io.IOException

class MapCardView : CardView {

  private val binding = ViewMapCardBinding.inflate(LayoutInflater.from(context), this)
  private var map: GoogleMap? = null
  private var locationData: LocationData? = null

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Stores the map once it is ready, ignoring a null map, then applies any location data already
   * set.
   */
  private val onMapReadyCallback = object : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap?) {
      MapsInitializer.initialize(context)
      googleMap ?: return
      map = googleMap
      setupMapLocation()
    }
  }

  /**
   * This must come after the callback property, because initializers run in declaration order and
   * init() hands that callback to getMapAsync.
   */
  init {
    init()
  }

  fun setLocationData(locationData: LocationData) {
    this.locationData = locationData
    setupMapLocation()
  }

  private fun init() {
    // In the layout preview no map is created, so neither a map nor a marker ever appears there.
    if (isInEditMode) return

    with(binding.mapView) {
      onCreate(null)
      getMapAsync(onMapReadyCallback)
    }
  }

  private fun setupMapLocation() {
    val map = map ?: return
    val streetAddress = locationData?.streetAddress ?: return
    locationData ?: return
    val addresses = try {
      // This is a synchronous lookup on the calling thread that asks for up to 10 matches and uses
      // only the first. An IOException counts as no match and leaves the camera and markers
      // unchanged.
      Geocoder(context).getFromLocationName(streetAddress, 10)
    } catch (e: IOException) {
      null
    }
    addresses?.firstOrNull()?.let { address ->
      val latLng = LatLng(address.latitude, address.longitude)
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
      // Clearing before adding means repeated setLocationData calls leave only the newest marker.
      map.clear()
      map.addMarker(MarkerOptions().title(streetAddress).position(latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)))
    }
    map.mapType = GoogleMap.MAP_TYPE_NORMAL
  }
}
