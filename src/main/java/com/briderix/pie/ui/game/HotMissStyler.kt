/*
 * Chooses one of three display calls for a TextView from an integer code, an integer value and,
 * for some codes, a text label. Each public method is its own lookup table: a when on the code
 * picks a band, and an inner when on the label narrows it where needed. The band's lower and upper
 * bounds then decide whether HotMissStyler2.showCold, showHot or showWarm receives the view and
 * value. Values below the band go to showCold, values above it to showHot, and values inside it,
 * bounds included, to showWarm. The class holds no fields, so calls need no order, and a code or
 * label that no table lists leaves the view untouched.
 */
package com.briderix.pie.ui.game

import android.widget.TextView

/**
 * 遗漏值着色工具类
 * 按遗漏值低于、高于或落在区间内分别调用不同的显示方法
 * 
 * JAVA 调用示例：
 * HotMissStyler styler = HotMissStyler.Companion.factory(); // 创建新实例
 * styler.applyHotMissRange(textView, codePlayNumber, missValue, dataName); // 应用遗漏值范围样式
 */
class HotMissStyler {

    /**
     * factory returns a new HotMissStyler on every call. Because the class holds no state, a
     * caller can just as well keep one instance and reuse it for any number of views and codes, in
     * any order.
     */
    companion object {
        @JvmStatic
        fun factory() = HotMissStyler()
    }

    /**
     * 应用遗漏值范围样式
     * JAVA 调用：styler.applyHotMissRange(txtHotMiss, code, value, dataName)
     */
    fun applyHotMissRange(txtHotMiss: TextView, code: Int, value: Int, dataName: String) {
        // The first and last groups match on code alone, and the middle two match on code and then
        // on dataName. dataName is read only when code is 10095, 11595, 10119 or 11619; for every
        // other listed code it may hold anything. A code that is in none of the four groups falls
        // through the when with no call, so the TextView keeps whatever styling it already had.
        when (code) {
            // Band 67 to 73 inclusive for all twenty-six codes in this list, whatever dataName
            // holds. Traced: value 66 passes only the first test and goes to showCold, 70 fails
            // the first two tests and reaches showWarm, and 74 goes to showHot. The three tests
            // never overlap and together cover every Int, so exactly one show method runs for each
            // call that reaches this branch.
            10102, 10106, 10107, 10108, 10109, 10110, 10111, 10112, 10113, 10114, 10115, 10116, 10117, 11602, 11606, 11607, 11608, 11609, 11610, 11611, 11612, 11613, 11614, 11615, 11616, 11617 -> {
                if (value < 67) {
                    // A new HotMissStyler2 is created for each show call and then dropped. Nothing
                    // is cached between calls, so branches in this class share no state and can be
                    // reordered without effect.
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 73) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                // The inclusive range is written as its own test rather than as an else, so the
                // three ifs are checked independently. If one bound is edited without the matching
                // bound in the other tests, some value would get no call or two calls; keep low in
                // "< low" and ">= low", and high in "> high" and "<= high", in step.
                if (value >= 67 && value <= 73) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Two sub-bands, chosen by exact string equality on dataName. Only the label "0尾" gets
            // the band 65 to 72; every other label takes the else band 85 to 91, so this branch
            // always makes a call for these two codes.
            10095, 11595 -> {
                // Because the match is exact, a label with extra spaces or a different spelling of
                // "0尾" is not an error here; it silently takes the else band.
                when (dataName) {
                    "0尾" -> {
                        // Example for "0尾": value 64 is cold, 65 and 72 are warm because both
                        // bounds are included, and 73 is hot.
                        if (value < 65) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 72) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 65 && value <= 72) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    else -> {
                        // Example for any other label: 84 is cold, 85 through 91 are warm, and 92
                        // is hot. The same value can come out differently by label: 80 is hot
                        // under "0尾" (above 72) but cold here (below 85).
                        if (value < 85) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 91) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 85 && value <= 91) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // Same shape as the previous group with much smaller bounds: "0尾" uses 8 to 11 and
            // every other label uses 10 to 14. Value 9 is warm for "0尾" but cold for any other
            // label, and value 12 is hot for "0尾" but warm otherwise.
            10119, 11619 -> {
                when (dataName) {
                    "0尾" -> {
                        if (value < 8) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 11) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 8 && value <= 11) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    else -> {
                        // Example for any label other than "0尾": 9 is cold, 10 and 14 are warm, 15
                        // is hot.
                        if (value < 10) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 14) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 10 && value <= 14) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // These six codes ignore dataName and share the band 8 to 11, the same bounds as the
            // "0尾" case of 10119 and 11619. Value 7 is cold, 8 and 11 are warm, 12 is hot.
            10103, 10104, 10105, 11603, 11604, 11605 -> {
                if (value < 8) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 11) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 8 && value <= 11) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }
        }
    }

    /**
     * 根据红/绿/蓝名称应用遗漏值范围样式
     * JAVA 调用：styler.applyHotMissRangeByColor(txtHotMiss, code, value, dataName)
     */
    fun applyHotMissRangeByColor(txtHotMiss: TextView, code: Int, value: Int, dataName: String) {
        // Each of the three code pairs has its own inner table of six labels, and neither level
        // has an else. A code outside the pairs, or a label not in that pair's table, produces no
        // call. Labels are checked per pair, so a label from another table, such as "绿单" passed
        // with code 10092, matches nothing and leaves the view as it was.
        when (code) {
            // Bands in this table: "红单" and "红合双" use 17 to 22, "红双" and "红合单" use 20 to 24, "红大"
            // uses 15 to 19, and "红小" uses 22 to 27. Value 19 is therefore warm under "红单" and
            // "红大" but cold under "红双" and "红小".
            10092, 11592 -> {
                // The label strings are compared exactly, including every character; there is no
                // trimming or case folding before the match.
                when (dataName) {
                    "红单" -> {
                        // Traced for "红单": 16 goes to showCold, 17 and 22 go to showWarm, and 23
                        // goes to showHot.
                        if (value < 17) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 22) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 17 && value <= 22) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "红双" -> {
                        // Example for "红双": 19 is cold, 20 through 24 are warm, 25 is hot. "红合单"
                        // below repeats these exact bounds.
                        if (value < 20) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 24) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 20 && value <= 24) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "红大" -> {
                        // "红大" is the lowest band in this table: 14 is cold, 15 to 19 are warm, 20
                        // is hot, even though 20 is warm for "红双".
                        if (value < 15) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 19) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 15 && value <= 19) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "红小" -> {
                        // "红小" has the widest band here, six values from 22 to 27. Value 21 is
                        // cold under "红小" although it is warm under "红单".
                        if (value < 22) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 27) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 22 && value <= 27) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "红合单" -> {
                        if (value < 20) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 24) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 20 && value <= 24) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "红合双" -> {
                        if (value < 17) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 22) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 17 && value <= 22) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // Bands in this table: "绿单" and "绿大" use 20 to 24, "绿双" and "绿小" use 15 to 19, "绿合单"
            // and "绿合双" use 17 to 22. This pair is listed before the 10093 pair; when compares
            // each constant for equality, and no code repeats across the three branches, so the
            // order of branches has no effect on the result.
            10094, 11594 -> {
                // As with the red table, an unlisted label reaches no branch and no show method is
                // called.
                when (dataName) {
                    "绿单" -> {
                        if (value < 20) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 24) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 20 && value <= 24) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "绿双" -> {
                        // Example for "绿双": 19 is warm and 20 is hot, while under "绿单" the same 20
                        // would be warm.
                        if (value < 15) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 19) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 15 && value <= 19) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "绿大" -> {
                        if (value < 20) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 24) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 20 && value <= 24) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "绿小" -> {
                        if (value < 15) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 19) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 15 && value <= 19) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "绿合单" -> {
                        // "绿合单" and "绿合双" share 17 to 22: 16 is cold, 17 through 22 are warm, 23
                        // is hot.
                        if (value < 17) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 22) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 17 && value <= 22) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "绿合双" -> {
                        if (value < 17) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 22) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 17 && value <= 22) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // Blue table: five of the six labels share the band 17 to 22, and only "蓝小" differs
            // with 15 to 19.
            10093, 11593 -> {
                when (dataName) {
                    "蓝单" -> {
                        // Traced for "蓝单": 16 goes to showCold, 20 to showWarm, 23 to showHot.
                        if (value < 17) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 22) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 17 && value <= 22) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "蓝双" -> {
                        if (value < 17) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 22) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 17 && value <= 22) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "蓝大" -> {
                        if (value < 17) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 22) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 17 && value <= 22) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "蓝小" -> {
                        // Example for "蓝小": 16 is warm here but cold under any other blue label,
                        // and 20 is hot here but warm elsewhere in this table.
                        if (value < 15) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 19) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 15 && value <= 19) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "蓝合单" -> {
                        if (value < 17) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 22) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 17 && value <= 22) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "蓝合双" -> {
                        if (value < 17) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 22) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 17 && value <= 22) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }
        }
    }

    /**
     * No label parameter: the band depends on code alone. Three bands are used, 12 to 18, 15 to 19
     * and 2 to 3. Several separate branches repeat a band (11627 and the 10066 pair use 12 to 18,
     * and the 10065 pair uses 2 to 3), so branches can be merged or split without changing results
     * as long as each code keeps its bounds. Unlisted codes produce no call.
     */
    fun applyBallRange(txtHotMiss: TextView, code: Int, value: Int) {
        when (code) {
            // Example for this group: 11 is cold, 12 is warm because the lower bound is included,
            // 18 is warm, and 19 is hot.
            10068, 10122, 10131, 11568, 11622, 11631, 10087, 10088, 10089, 10090, 10091, 11587, 11588, 11589, 11590, 11591 -> {
                if (value < 12) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 18) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 12 && value <= 18) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Band 15 to 19 for these twelve codes: value 14 is cold, 15 through 19 are warm, 20
            // is hot.
            10096, 10097, 10098, 10099, 10100, 10101, 11596, 11597, 11598, 11599, 11600, 11601 -> {
                if (value < 15) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 19) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 15 && value <= 19) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Narrow two-value band: only 2 and 3 are warm. Values 0 and 1, and any negative
            // value, are cold, and 4 and above are hot.
            10063, 10075, 10077, 10079, 10081, 10083, 10085, 11563, 11575, 11577, 11579, 11581, 11583, 11585 -> {
                if (value < 2) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 3) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 2 && value <= 3) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Uses 12 to 18 with no label. applyCode3523Range also lists 11627, but there the band
            // depends on dataName (73 to 79 for tail labels, 56 to 63 otherwise), so which method
            // the caller picks decides the result for this code.
            11627 -> {
                if (value < 12) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 18) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 12 && value <= 18) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Same 2 to 3 band as the odd-numbered group above: value 3 is warm and 4 is hot.
            10065, 11565 -> {
                if (value < 2) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 3) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 2 && value <= 3) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Same 12 to 18 band as the first group: 17 is warm, 19 is hot.
            10066, 11566 -> {
                if (value < 12) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 18) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 12 && value <= 18) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }
        }
    }

    /**
     * Code-only lookup with three bands: 56 to 64, 57 to 63 and 7 to 10. The five codes in the
     * first group are not in numeric order, which has no effect because when tests each constant
     * for equality.
     */
    fun applyTailRange(txtHotMiss: TextView, code: Int, value: Int) {
        when (code) {
            // Traced: value 55 is cold, 56 and 64 are warm, 65 is hot.
            12076, 12077, 12073, 12085, 12079 -> {
                if (value < 56) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 64) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 56 && value <= 64) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // 12071 is one value narrower than the first group at each end, so 56 and 64, which
            // are warm for the first group, are cold and hot here.
            12071 -> {
                if (value < 57) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 63) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 57 && value <= 63) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Band 7 to 10 for 12074. applyCode12074Range applies the same bounds to the same
            // code, so either method makes the same call for it.
            12074 -> {
                if (value < 7) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 10) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 7 && value <= 10) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }
        }
    }

    /**
     * Handles the single code 12074 with the band 7 to 10: 6 is cold, 7 through 10 are warm, 11 is
     * hot. Any other code is ignored, so passing a code meant for another method does nothing and
     * raises no error.
     */
    fun applyCode12074Range(txtHotMiss: TextView, code: Int, value: Int) {
        when (code) {
            12074 -> {
                if (value < 7) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 10) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 7 && value <= 10) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }
        }
    }

    /**
     * Same 7 to 10 band as applyCode12074Range, but matched only on 12075. No other method in this
     * class lists 12075, so this is the only place where that code is styled. Example: 10 is warm
     * and 11 is hot.
     */
    fun applyCode12075Range(txtHotMiss: TextView, code: Int, value: Int) {
        when (code) {
            12075 -> {
                if (value < 7) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 10) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 7 && value <= 10) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }
        }
    }

    /**
     * A single branch of twenty codes, all with the band 10 to 14 and no label: 9 is cold, 10 and
     * 14 are warm, 15 is hot. The odd codes 3525 to 3543 here sit next to the even codes 3526 to
     * 3544 that applyCode3523Range styles with 57 to 63, so the two methods are not
     * interchangeable for these codes.
     */
    fun applyCode3525Range(txtHotMiss: TextView, code: Int, value: Int) {
        when (code) {
            3581, 3582, 3583, 3584, 3585, 3586, 3587, 3588, 3589, 3590, 3525, 3527, 3529, 3531, 3533, 3535, 3537, 3539, 3541, 3543 -> {
                if (value < 10) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 14) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 10 && value <= 14) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }
        }
    }

    /**
     * Mostly code-only bands; only 12508 reads dataName. Codes that no branch lists produce no
     * call. Several codes here also appear in applyCode3523Range with different bounds, so each
     * code's band depends on the method it is passed to.
     */
    fun applyCode11054Range(txtHotMiss: TextView, code: Int, value: Int, dataName: String) {
        when (code) {
            // Band 9 to 13: value 8 is cold, 9 through 13 are warm, 14 is hot. 12140 and 12141
            // below use the same band.
            12125, 12126, 12127, 12128, 12129 -> {
                if (value < 9) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 13) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 9 && value <= 13) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Wide band of twenty-one values, 45 to 65: value 44 is cold, 55 is warm, 66 is hot.
            12130, 12131, 12132, 12133, 12134, 12135, 12136, 12137, 12138, 12139 -> {
                if (value < 45) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 65) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 45 && value <= 65) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            12140, 12141 -> {
                if (value < 9) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 13) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 9 && value <= 13) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Band 10 to 14, the same as in applyCode3525Range. The 11066 group below repeats
            // these bounds.
            11028, 11029, 11030, 11031, 11032 -> {
                if (value < 10) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 14) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 10 && value <= 14) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            11066, 11067, 11068, 11069, 11070, 11071, 11072 -> {
                if (value < 10) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 14) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 10 && value <= 14) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Band 50 to 69: value 49 is cold, 50 and 69 are warm, 70 is hot.
            11054, 11058, 11059 -> {
                if (value < 50) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 69) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 50 && value <= 69) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // 12508 picks its band from the labels "0" to "27", compared as text. A label such as
            // "05" therefore matches nothing and makes no call. The bands widen toward the middle
            // labels and narrow again, and each label n uses the same bounds as label 27 minus n.
            // applyCode3523Range gives 11051 to 11053 these same bands but parses the label as an
            // Int.
            12508 -> {
                when (dataName) {
                    "0" -> {
                        // Both bounds are 0: only value 0 reaches showWarm, every positive value
                        // goes to showHot, and only a negative value reaches showCold.
                        if (value < 0) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 0) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 0) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "1" -> {
                        if (value < 0) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 0) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 0) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "2" -> {
                        // Band of a single value, 1: value 0 is cold, 1 is warm, 2 or more is hot.
                        // Label "3" below repeats it.
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 1) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 1) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "3" -> {
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 1) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 1) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "4" -> {
                        // "4" widens the band to 1 to 2, so value 2 is warm here but hot under "2"
                        // and "3".
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 2) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 1 && value <= 2) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "5" -> {
                        // Example for "5": 1 is cold, 2 and 3 are warm, 4 is hot.
                        if (value < 2) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 3) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 2 && value <= 3) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "6" -> {
                        if (value < 3) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 4) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 3 && value <= 4) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "7" -> {
                        if (value < 3) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 5) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 3 && value <= 5) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "8" -> {
                        if (value < 4) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 6) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 4 && value <= 6) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "9" -> {
                        if (value < 5) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 7) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 5 && value <= 7) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "10" -> {
                        // "10" has the four-value band 6 to 9: value 10 is hot here but warm under
                        // "11".
                        if (value < 6) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 9) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 6 && value <= 9) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "11" -> {
                        // Labels "11" through "16" repeat the band 7 to 10 in six separate
                        // branches; changing the middle of the table means editing all six.
                        if (value < 7) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 10) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 7 && value <= 10) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "12" -> {
                        if (value < 7) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 10) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 7 && value <= 10) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "13" -> {
                        if (value < 7) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 10) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 7 && value <= 10) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "14" -> {
                        if (value < 7) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 10) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 7 && value <= 10) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "15" -> {
                        if (value < 7) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 10) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 7 && value <= 10) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "16" -> {
                        if (value < 7) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 10) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 7 && value <= 10) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "17" -> {
                        // From "17" on, each label uses the same band as label 27 minus its
                        // number: "17" matches "10", "18" matches "9", and so on down to "27"
                        // matching "0".
                        if (value < 6) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 9) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 6 && value <= 9) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "18" -> {
                        if (value < 5) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 7) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 5 && value <= 7) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "19" -> {
                        if (value < 4) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 6) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 4 && value <= 6) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "20" -> {
                        if (value < 3) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 5) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 3 && value <= 5) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "21" -> {
                        if (value < 3) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 4) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 3 && value <= 4) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "22" -> {
                        if (value < 2) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 3) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 2 && value <= 3) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "23" -> {
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 2) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 1 && value <= 2) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "24" -> {
                        // "24" and "25" use the single-value band 1, like "2" and "3": 0 is cold,
                        // 1 is warm, 2 is hot.
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 1) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 1) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "25" -> {
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 1) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 1) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "26" -> {
                        // "26" and "27" close the table with the same zero band as "0" and "1":
                        // any positive value is hot.
                        if (value < 0) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 0) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 0) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "27" -> {
                        if (value < 0) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 0) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 0) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // Band 11 to 15: 10 is cold, 15 is warm, 16 is hot. applyCode3523Range lists 12509 to
            // 12511 under 57 to 63 instead, so a value of 14 is warm here and cold there.
            12509, 12510, 12511 -> {
                if (value < 11) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 15) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 11 && value <= 15) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Band 45 to 51: 44 is cold, 51 is warm, 52 is hot.
            12629, 12630, 12631, 12632, 12633, 12634 -> {
                if (value < 45) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 51) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 45 && value <= 51) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // The odd codes 12613 to 12627 use the band 4 to 7 here. The even codes between them
            // (12612 to 12628) appear in applyCode3523Range with label-based bands instead.
            // Example: 3 is cold, 7 is warm, 8 is hot.
            12613, 12615, 12617, 12619, 12621, 12623, 12625, 12627 -> {
                if (value < 4) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 7) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 4 && value <= 7) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }
        }
    }

    /**
     * Three codes use fixed bands and ignore dataName. 12067 and 12068 share one label table with
     * the numeric-text labels "3" to "18" and the labels "单", "双", "大", "小", "大单", "大双", "小单" and
     * "小双". Neither level has an else, so any other code or label leaves the view as it was.
     */
    fun applyCodeRangeWithName(txtHotMiss: TextView, code: Int, value: Int, dataName: String) {
        when (code) {
            // Band 12 to 16: 11 is cold, 12 through 16 are warm, 17 is hot.
            12072 -> {
                if (value < 12) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 16) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 12 && value <= 16) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Two-value band 3 to 4: 2 is cold, 3 and 4 are warm, 5 is hot.
            12070 -> {
                if (value < 3) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 4) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 3 && value <= 4) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // Both bounds are 0: value 0 is warm, and anything positive is hot.
            12069 -> {
                if (value < 0) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 0) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value == 0) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // The numeric labels peak at "10" and "11" with the band 13 to 17 and narrow
            // symmetrically on both sides. Label n shares its bounds with label 21 minus n: "3"
            // matches "18", "4" matches "17", and "9" matches "12".
            12067, 12068 -> {
                // No parsing happens here: dataName is matched as text. A non-numeric label cannot
                // throw and either matches one of the text cases or makes no call.
                when (dataName) {
                    "3" -> {
                        // "3" has a zero band: 0 is warm, and any positive value is hot.
                        if (value < 0) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 0) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 0) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "4" -> {
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 2) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 1 && value <= 2) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "5" -> {
                        if (value < 3) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 4) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 3 && value <= 4) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "6" -> {
                        if (value < 4) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 6) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 4 && value <= 6) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "7" -> {
                        // "7" jumps from the 4 to 6 band of "6" to 7 to 10, so value 6 is warm
                        // under "6" but cold here.
                        if (value < 7) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 10) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 7 && value <= 10) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "8" -> {
                        if (value < 10) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 13) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 10 && value <= 13) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "9" -> {
                        if (value < 12) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 16) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 12 && value <= 16) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "10" -> {
                        // "10" and "11" use the widest numeric band, 13 to 17: 12 is cold, 13
                        // through 17 are warm, 18 is hot.
                        if (value < 13) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 17) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 13 && value <= 17) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "11" -> {
                        if (value < 13) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 17) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 13 && value <= 17) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "12" -> {
                        if (value < 12) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 16) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 12 && value <= 16) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "13" -> {
                        if (value < 10) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 13) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 10 && value <= 13) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "14" -> {
                        if (value < 7) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 10) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 7 && value <= 10) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "15" -> {
                        if (value < 4) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 6) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 4 && value <= 6) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "16" -> {
                        if (value < 3) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 4) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 3 && value <= 4) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "17" -> {
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 2) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 1 && value <= 2) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "18" -> {
                        if (value < 0) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 0) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 0) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "单" -> {
                        // "单", "双", "大" and "小" all use 57 to 63: 56 is cold, 60 is warm, 64 is
                        // hot.
                        if (value < 57) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 63) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 57 && value <= 63) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "双" -> {
                        if (value < 57) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 63) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 57 && value <= 63) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "大" -> {
                        if (value < 57) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 63) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 57 && value <= 63) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "小" -> {
                        if (value < 57) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 63) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 57 && value <= 63) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "大单" -> {
                        // The four combined labels pair crosswise: "大单" and "小双" use 31 to 37,
                        // while "大双" and "小单" use 24 to 28. Value 30 is therefore cold for the
                        // first two and hot for the other two.
                        if (value < 31) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 37) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 31 && value <= 37) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "大双" -> {
                        if (value < 24) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 28) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 24 && value <= 28) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "小单" -> {
                        if (value < 24) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 28) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 24 && value <= 28) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "小双" -> {
                        if (value < 31) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 37) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 31 && value <= 37) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }
        }
    }

    /**
     * The largest table, mixing three styles: code-only bands, a when on exact label strings, and,
     * for 11051 to 11053, a when on dataName parsed to Int. Labels that share bounds are grouped
     * in one branch with comma-separated constants, so adding a label to a group gives it that
     * group's band. A code or label that nothing covers makes no call, except in branches that end
     * with an else.
     */
    fun applyCode3523Range(txtHotMiss: TextView, code: Int, value: Int, dataName: String) {
        when (code) {
            // "冠亚单" and "冠亚小" use 63 to 70, and "冠亚双" and "冠亚大" use 50 to 58. Value 60 is
            // therefore cold for the first pair and hot for the second.
            3523, 3557 -> {
                when (dataName) {
                    "冠亚单", "冠亚小" -> {
                        if (value < 63) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 70) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 63 && value <= 70) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "冠亚双", "冠亚大" -> {
                        if (value < 50) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 58) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 50 && value <= 58) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // Labels "3" to "19" are grouped around "11", and each group pairs label n with label
            // 22 minus n. "3", "4", "18" and "19" share 2 to 3, while "11" stands alone with 11 to
            // 15.
            3524 -> {
                when (dataName) {
                    "3", "4", "18", "19" -> {
                        if (value < 2) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 3) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 2 && value <= 3) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "5", "6", "16", "17" -> {
                        // Example for "5": 3 is cold, 4 to 6 are warm, 7 is hot.
                        if (value < 4) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 6) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 4 && value <= 6) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "7", "8", "14", "15" -> {
                        // "7", "8", "14" and "15" use 7 to 9: 6 is cold, 9 is warm, 10 is hot.
                        if (value < 7) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 9) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 7 && value <= 9) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "9", "10", "12", "13" -> {
                        if (value < 9) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 12) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 9 && value <= 12) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "11" -> {
                        // "11" is the only single-label group in this table: 10 is cold, 11
                        // through 15 are warm, 16 is hot.
                        if (value < 11) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 15) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 11 && value <= 15) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // The ten tail labels "0尾" to "9尾" share 73 to 79, and every other label falls to the
            // else band 56 to 63. Value 70 is cold for a tail label but hot under the else band.
            10128, 10129, 11627, 11628, 11629 -> {
                when (dataName) {
                    "0尾", "1尾", "2尾", "3尾", "4尾", "5尾", "6尾", "7尾", "8尾", "9尾" -> {
                        if (value < 73) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 79) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 73 && value <= 79) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    else -> {
                        if (value < 56) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 63) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 56 && value <= 63) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // All of these codes ignore dataName and share 57 to 63: 56 is cold, 57 and 63 are
            // warm, 64 is hot. The same bounds recur in many label branches below, so this band is
            // the usual one for this method.
            3526, 3528, 3530, 3532, 3534, 3536, 3538, 3540, 3542, 3544, 3558, 3559, 3560, 3561, 3562, 3563, 3564, 3565, 3566, 3567,
            10067, 11567, 10118, 11618, 12509, 12510, 12511, 12119,
            11022, 11023, 11024, 11025, 11026, 11027, 11036, 11037, 11038, 11039, 11040 -> {
                if (value < 57) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 63) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 57 && value <= 63) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }

            // 10064 and 11564 use the same bounds group by group, but their range labels differ.
            // 10064 expects tilde labels such as "1~10", and 11564 expects hyphen labels such as
            // "1-10", so passing one spelling with the other code matches no branch and makes no
            // call.
            10064 -> {
                // The first group lists ten labels that all share 57 to 63; the later groups each
                // set their own bounds.
                when (dataName) {
                    "单", "双", "大", "小", "合单", "合双", "尾大", "尾小", "家禽", "野兽" -> {
                        if (value < 57) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 63) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 57 && value <= 63) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "红波" -> {
                        // "红波" uses 39 to 44 and "绿波" and "蓝波" use 36 to 42, so value 43 is warm
                        // for "红波" but hot for the other two.
                        if (value < 39) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 44) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 39 && value <= 44) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "绿波", "蓝波" -> {
                        if (value < 36) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 42) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 36 && value <= 42) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "1~10", "11~20", "21~30", "31~40" -> {
                        // "1~10" through "31~40" use 22 to 27, and "41~49" uses the lower band 20
                        // to 24. Value 25 is therefore warm for the first four and hot for
                        // "41~49".
                        if (value < 22) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 27) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 22 && value <= 27) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "41~49" -> {
                        if (value < 20) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 24) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 20 && value <= 24) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // Label for label the same bounds as 10064, differing only in the hyphen spelling of
            // the range labels.
            11564 -> {
                when (dataName) {
                    "单", "双", "大", "小", "合单", "合双", "尾大", "尾小", "家禽", "野兽" -> {
                        if (value < 57) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 63) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 57 && value <= 63) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "红波" -> {
                        if (value < 39) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 44) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 39 && value <= 44) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "绿波", "蓝波" -> {
                        if (value < 36) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 42) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 36 && value <= 42) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "1-10", "11-20", "21-30", "31-40" -> {
                        if (value < 22) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 27) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 22 && value <= 27) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "41-49" -> {
                        if (value < 20) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 24) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 20 && value <= 24) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // These codes accept only the first three label groups of 10064. Range labels such as
            // "1~10" or "1-10" match nothing here, so no call is made for them.
            10076, 10078, 10080, 10082, 10084, 10086, 11576, 11578, 11580, 11582, 11584, 11586,
            10069, 10070, 10071, 10072, 10073, 10074, 11569, 11570, 11571, 11572, 11573, 11574 -> {
                when (dataName) {
                    "单", "双", "大", "小", "合单", "合双", "尾大", "尾小", "家禽", "野兽" -> {
                        if (value < 57) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 63) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 57 && value <= 63) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "红波" -> {
                        if (value < 39) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 44) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 39 && value <= 44) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "绿波", "蓝波" -> {
                        if (value < 36) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 42) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 36 && value <= 42) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // These labels have very different bands: "单对" 57 to 64, "五散" 32 to 38, "两对" 11 to 15,
            // "三条" 7 to 10, "葫芦" and "顺子" exactly 1, and "五梅" and "炸弹" exactly 0.
            11055 -> {
                when (dataName) {
                    "两对" -> {
                        if (value < 11) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 15) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 11 && value <= 15) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "三条" -> {
                        if (value < 7) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 10) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 7 && value <= 10) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "五散" -> {
                        if (value < 32) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 38) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 32 && value <= 38) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "五梅", "炸弹" -> {
                        // With both bounds at 0, any positive value for "五梅" or "炸弹" goes to
                        // showHot, and only 0 reaches showWarm.
                        if (value < 0) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 0) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 0) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "单对" -> {
                        if (value < 57) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 64) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 57 && value <= 64) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "葫芦", "顺子" -> {
                        // Single-value band: only 1 is warm, 0 is cold, and 2 or more is hot.
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 1) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 1) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // Labels are grouped by shared bounds: "和" and "极小" use 8 to 12, "极大" has its own band
            // of 4 to 9, and "对子" shares 30 to 35 with "大双" and "小双". Any label not listed makes
            // no call, because this inner when has no else.
            12507 -> {
                when (dataName) {
                    "单", "双", "大", "小", "虎", "龙" -> {
                        if (value < 57) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 63) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 57 && value <= 63) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "和", "极小" -> {
                        if (value < 8) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 12) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 8 && value <= 12) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "大单", "小单" -> {
                        // Example for "大单" and "小单": 24 is cold, 25 to 30 are warm, 31 is hot; for
                        // "大双", 31 would be warm.
                        if (value < 25) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 30) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 25 && value <= 30) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "大双", "小双", "对子" -> {
                        if (value < 30) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 35) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 30 && value <= 35) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "极大" -> {
                        if (value < 4) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 9) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 4 && value <= 9) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "红波", "绿波", "蓝波" -> {
                        if (value < 32) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 38) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 32 && value <= 38) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "豹子" -> {
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 1) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 1) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "顺子" -> {
                        // "顺子" uses 6 to 8 here, while under 11055 the same label has the
                        // single-value band 1. Bands follow the code as well as the label.
                        if (value < 6) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 8) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 6 && value <= 8) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // The wind labels "东", "南", "西" and "北" use 27 to 33, "中" and "发" use 39 to 45, "白"
            // uses 33 to 39, and every other label falls to the else band 57 to 63. Value 36 is
            // therefore hot for a wind label, warm for "白", and cold for "中", "发" or an unlisted
            // label.
            12604, 12605, 12606, 12607, 12608, 12609, 12610, 12612, 12614, 12616, 12618, 12620, 12622, 12624, 12626, 12628, 126011 -> {
                when (dataName) {
                    "东", "南", "西", "北" -> {
                        if (value < 27) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 33) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 27 && value <= 33) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "中", "发" -> {
                        if (value < 39) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 45) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 39 && value <= 45) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "白" -> {
                        if (value < 33) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 39) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 33 && value <= 39) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    else -> {
                        if (value < 57) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 63) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 57 && value <= 63) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // "对子", "豹子" and "顺子" use the same bounds as under 12507, while "半顺" (40 to 46) and
            // "杂六" (33 to 39) appear only here. An unlisted label makes no call.
            11033, 11034, 11035 -> {
                when (dataName) {
                    "半顺" -> {
                        if (value < 40) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 46) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 40 && value <= 46) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "对子" -> {
                        if (value < 30) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 35) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 30 && value <= 35) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "杂六" -> {
                        if (value < 33) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 39) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 33 && value <= 39) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "豹子" -> {
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 1) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 1) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    "顺子" -> {
                        if (value < 6) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 8) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 6 && value <= 8) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // The parsed number picks a band that is symmetric about the middle: each group pairs
            // n with 27 minus n, matching the bands that applyCode11054Range gives the 12508 text
            // labels. A parsed number outside 0 to 27 matches no branch, so no show method runs.
            11051, 11052, 11053 -> {
                // dataName 为和值数字，非数字时抛出 NumberFormatException
                when (dataName.toInt()) {
                    // Sums 0, 1, 26 and 27 have a zero band: value 0 is warm, any positive value
                    // is hot.
                    0, 1, 26, 27 -> {
                        if (value < 0) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 0) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 0) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    2, 3, 24, 25 -> {
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 1) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value == 1) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    // Example for sum 4 or 23: value 0 is cold, 1 and 2 are warm, 3 is hot.
                    4, 23 -> {
                        if (value < 1) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 2) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 1 && value <= 2) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    5, 22 -> {
                        if (value < 2) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 3) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 2 && value <= 3) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    6, 21 -> {
                        if (value < 3) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 4) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 3 && value <= 4) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    // Sums 7 and 20 use 3 to 5, one wider than the 3 to 4 band of 6 and 21, so
                    // value 5 is warm here and hot there.
                    7, 20 -> {
                        if (value < 3) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 5) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 3 && value <= 5) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    8, 19 -> {
                        if (value < 4) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 6) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 4 && value <= 6) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    9, 18 -> {
                        if (value < 5) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 7) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 5 && value <= 7) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    // Sums 10 and 17 use 6 to 9, and 11 through 16 widen to 7 to 10, so value 10
                    // is hot for sum 10 but warm for sum 12.
                    10, 17 -> {
                        if (value < 6) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 9) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 6 && value <= 9) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }

                    11, 12, 13, 14, 15, 16 -> {
                        if (value < 7) {
                            HotMissStyler2().showCold(txtHotMiss, value)
                        }
                        if (value > 10) {
                            HotMissStyler2().showHot(txtHotMiss, value)
                        }
                        if (value >= 7 && value <= 10) {
                            HotMissStyler2().showWarm(txtHotMiss, value)
                        }
                    }
                }
            }

            // Band 51 to 57 for these ten codes. applyCode11054Range gives 12125 to 12129 the band
            // 9 to 13 instead, so value 12 is cold here and warm there.
            12120, 12121, 12122, 12123, 12124, 12125, 12126, 12127, 12128, 12129 -> {
                if (value < 51) {
                    HotMissStyler2().showCold(txtHotMiss, value)
                }
                if (value > 57) {
                    HotMissStyler2().showHot(txtHotMiss, value)
                }
                if (value >= 51 && value <= 57) {
                    HotMissStyler2().showWarm(txtHotMiss, value)
                }
            }
        }
    }
}
