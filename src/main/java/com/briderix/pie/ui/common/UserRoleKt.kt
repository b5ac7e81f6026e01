/*
 * Top-level predicates, reachable from Java as static methods of UserRoleKt, over the shared user,
 * token and config in AppGlobals.globe and over settings read through GameHelper; each reads
 * current state on every call.
 */
@file:JvmName("UserRoleKt")

package com.briderix.pie.ui.common

import android.app.Activity
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.game.GameHelper

/**
 * Since && binds tighter than ||, this is true when the name is non-empty and the id is positive,
 * or when a token exists; a null name counts as empty.
 */
fun isLoggedIn(): Boolean =  (AppGlobals.globe.user.userName?.isNotEmpty()?:false)&&AppGlobals.globe.user.userId>0||AppGlobals.globe.token.isNotEmpty()

/**
 * True for types 2, 1 and -1; type 0 and any other value give false.
 */
fun isAnyUserType() = isUserType2() || isUserType1()|| isUserTypeMinus1()

fun isUserType2(): Boolean {
    if (AppGlobals.globe.user.userType == 2) return true
    return false
}

fun isUserType1(): Boolean {
    if (AppGlobals.globe.user.userType == 1) return true
    return false
}

fun isUserTypeMinus1(): Boolean {
    if (AppGlobals.globe.user.userType == -1) return true
    return false
}

fun isUserType0(): Boolean {
    if (AppGlobals.globe.user.userType == 0) return true
    return false
}

fun isDeviceLocked(): Boolean {
    if (AppGlobals.globe.user.deviceLockStatus == 2) {
        return true
    }
    return false
}

fun isShareAlertEnabled(): Boolean{
    // Needs both the config flag at 1 and the "isopenalertshare" setting, which defaults to false.
    if(AppGlobals.globe.imConfig.isShareEnabled==1&&GameHelper.getSettingBoolean("isopenalertshare",false)){
        return true
    }
    return false
}

fun isShakeEnabled(): Boolean{
    // An unset "isopenshake" setting counts as enabled.
    if(GameHelper.getSettingBoolean("isopenshake",true)){
        return true
    }
    return false
}

fun isCurrentUser(userId: Long): Boolean {
    if (userId == AppGlobals.globe.user.userId) return true
    return false
}

/**
 * These checks require both the exact request code and RESULT_OK; a cancelled result gives false.
 */
fun isRequest1029Ok(requestCode: Int, resultCode: Int): Boolean
{
    return requestCode==1029 && resultCode== Activity.RESULT_OK
}

fun isRequest1030Ok(requestCode: Int, resultCode: Int): Boolean
{
    return requestCode==1030 && resultCode== Activity.RESULT_OK
}

fun isRequest1020Ok(requestCode: Int, resultCode: Int): Boolean
{
    return requestCode==1020 && resultCode== Activity.RESULT_OK
}
fun isRequest1021Ok(requestCode: Int, resultCode: Int): Boolean
{
    return requestCode==1021 && resultCode== Activity.RESULT_OK
}
fun isRequest1024Ok(requestCode: Int, resultCode: Int): Boolean
{
    return requestCode==1024 && resultCode== Activity.RESULT_OK
}
