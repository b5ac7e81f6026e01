/*
 * Gson TypeToken that keeps the generic List<LoginFragment.AreaCodeType> type at runtime for
 * deserializing.
 */
package com.briderix.pie.ui.auth

import com.google.gson.reflect.TypeToken

class AreaCodeListType : TypeToken<List<LoginFragment.AreaCodeType>>()
