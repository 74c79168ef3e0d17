// Stand-in for the "ahzy" framework's fragment host: shows the fragment named by the "fragment" extra.
package com.ahzy.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"
    }
}
