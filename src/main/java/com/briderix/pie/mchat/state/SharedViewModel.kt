/*
 * A single process-wide object, so a value posted by one screen stays until it is overwritten, and
 * any later observer receives the latest one.
 */
package com.briderix.pie.mchat.state

import androidx.lifecycle.MutableLiveData
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlUserInfoD

/**
 * What one chat screen hands on to the next (BaseActivity.mSharedViewModel): the own chat profile,
 * the user found or opened, and the id of the friend request being answered.
 */
object SharedViewModel {
    val userinfo = MutableLiveData<WlUserInfoD>()
    val friend = MutableLiveData<QueryWlUser>()
    val friendID = MutableLiveData<String>()
}
