/*
 * Lazily creates the WlMsgDao and Cmd3004Dao from the app database on first use, then returns
 * those same instances on every later call.
 */
package com.briderix.pie.mchat.ui.activity

import com.briderix.pie.MyApp
import com.briderix.pie.mchat.dao.Cmd3004Dao
import com.briderix.pie.mchat.dao.WlMsgDao

private val wlMsgDaoLazy: WlMsgDao by lazy { MyApp.getAppComponent().appDatabase().wlMsgDao() }
private val cmd3004DaoLazy: Cmd3004Dao by lazy { MyApp.getAppComponent().appDatabase().cmd3004Dao() }

fun getWlMsgDao(): WlMsgDao = wlMsgDaoLazy
fun getCmd3004Dao(): Cmd3004Dao = cmd3004DaoLazy
