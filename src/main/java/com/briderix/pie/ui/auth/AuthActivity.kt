/*
 * Sets the layout through data binding and adds a LoginFragment created from extra 01, which
 * defaults to 1 when absent. onClick does nothing here.
 */
package com.briderix.pie.ui.auth

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.databinding.AuthBinding

/**
 * Hosts [LoginFragment]; extra "01" is 1 for login and 2 for register. Started for result 1020,
 * which is RESULT_OK once a user has logged in.
 */
class AuthActivity : BaseActivity() {

    private lateinit var binding: AuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would reset it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.auth_container, LoginFragment.create(intent.getIntExtra("01", 1)))
                .commit()
        }
    }

    override fun onClick(v: View) {
    }
}
