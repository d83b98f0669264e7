/*
 * Provides a ViewPager page-change listener with empty defaults, plus extensions that forward a
 * single event to a lambda.
 */
package com.hubspot.util

import androidx.viewpager.widget.ViewPager

interface SimplePageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
}

/**
 * Each call adds another listener. No handle is returned, so the listener cannot later be passed
 * to removeOnPageChangeListener, and repeated calls stack duplicate listeners.
 */
fun ViewPager.addOnPageSelectedListener(onPageSelectedListener: (Int) -> Unit) {
    addOnPageChangeListener(object : SimplePageChangeListener {
        override fun onPageSelected(position: Int) {
            onPageSelectedListener.invoke(position)
        }
    })
}

fun ViewPager.addOnPageScrollStateChanged(onPageScrollStateChanged: (Int) -> Unit) {
    addOnPageChangeListener(object : SimplePageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged.invoke(state)
        }
    })
}
