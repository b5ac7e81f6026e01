/*
 * Maps a number to group 1, 2 or 3 by testing it against three fixed comma-separated lists, and
 * returns 0 when it is in none of them.
 */
package com.briderix.pie.ui.game;

import java.io.Serializable;
import java.util.StringTokenizer;

public class NumberGroup implements Serializable {


    /**
     * All three lists are parsed and scanned in full on every call, with no early exit, so a
     * number found in more than one list would get the last matching group.
     */
    public static int groupOf(Integer num) {
        int group = 0;

        // Tokens with a leading zero, such as 01, parse to plain ints through Integer.valueOf, so
        // 1 and 01 are the same entry.
        String inGroup1 = "01,02,07,08,12,13,18,19,23,24,29,30,34,35,40,45,46,50,51,56,57,61,62,67,68,72,73,78,79";
        String inGroup2 = "03,04,09,10,14,15,20,25,26,31,36,37,41,42,47,48,52,53,58,59,63,64,69,74,75,80";
        String inGroup3 = "05,06,11,16,17,21,22,27,28,32,33,38,39,43,44,49,54,55,60,65,66,70,71,76,77";

        //Group 1
        StringTokenizer st1 = new StringTokenizer(inGroup1,",");
        while(st1.hasMoreTokens()){
            Integer groupNum = Integer.valueOf(st1.nextToken());
            if(groupNum == num)
                group = 1;
        }

        //Group 2
        StringTokenizer st2 = new StringTokenizer(inGroup2,",");
        while(st2.hasMoreTokens()){
            Integer groupNum = Integer.valueOf(st2.nextToken());
            if(groupNum == num)
                group = 2;
        }

        //Group 3
        StringTokenizer st3 = new StringTokenizer(inGroup3,",");
        while(st3.hasMoreTokens()){
            Integer groupNum = Integer.valueOf(st3.nextToken());
            if(groupNum == num)
                group = 3;
        }


        return group;
    }

}
