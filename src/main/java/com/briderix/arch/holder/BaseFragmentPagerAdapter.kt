package com.briderix.arch.holder

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Keeps every page's fragment once made; pages still get setUserVisibleHint when they come into
 * view, which the lazily loading fragments rely on.
 */
@Suppress("DEPRECATION")
abstract class BaseFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm)
