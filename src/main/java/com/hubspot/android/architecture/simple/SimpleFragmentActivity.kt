package com.hubspot.android.architecture.simple

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.hubspot.android.architecture.databinding.FragmentActivityContainerBinding

/**
 * Generic host: attaches the fragment whose class name is in the extra
 * "fragment_class_name_to_attach", handing it the intent extras (its params) as arguments.
 */
open class SimpleFragmentActivity : AppCompatActivity() {

    /**
     * Implemented by hosted fragments that want the back key first; returning true consumes it.
     */
    interface BackKeyListener {
        fun onBackKeyPressed(): Boolean
    }

    private lateinit var binding: FragmentActivityContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentActivityContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = createFragment(intent) ?: run {
                finish()
                return
            }
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment)
                .commitNow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes above 16 bits come from fragments and were already delivered by super.
        if (requestCode ushr 16 == 0) {
            supportFragmentManager.findFragmentById(binding.container.id)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val listener = supportFragmentManager.findFragmentById(binding.container.id) as? BackKeyListener
        if (listener?.onBackKeyPressed() != true) {
            super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT_CLASS_NAME = "fragment_class_name_to_attach"

        inline fun <reified T : Fragment> getStartActivityIntent(context: Context): Intent =
            Intent(context, SimpleFragmentActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_CLASS_NAME, T::class.java.name)

        /**
         * Instantiates the fragment named by the intent, or returns null when no name is given.
         */
        fun AppCompatActivity.createFragment(intent: Intent): Fragment? {
            val className = intent.getStringExtra(EXTRA_FRAGMENT_CLASS_NAME) ?: return null
            return supportFragmentManager.fragmentFactory
                .instantiate(classLoader, className)
                .apply { arguments = intent.extras?.let(::Bundle) }
        }
    }
}
