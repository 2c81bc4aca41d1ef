package org.valneno.sudoku3d;

/**
 * Each row must keep six labels so that every face gets one.
 */
public class Constants {

    /**
     * The six face labels of the net; the "contentIndex" extra picks the set.
     */
    public static final String[][] contents = {
            {"1", "2", "3", "4", "5", "6"},
            {"F", "G", "J", "K", "L", "P"},
    };
}
