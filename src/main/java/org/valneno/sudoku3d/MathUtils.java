/*
 * Static helpers for the game. They cover random picks and shuffles of indices and values,
 * conversion between ints and digit arrays, primes and divisors, and rotating, mirroring and
 * padding int matrices. They also do plane geometry: polygon centroids, extending a line into a
 * box, and segment–rectangle hit tests. The only state is one shared Random, used by the
 * Fisher–Yates shuffles. Other random methods make their own Random or call Math.random. The index
 * pickers build on shuffle, and the digit checks build on int2Array and stringSize.
 */
package org.valneno.sudoku3d;

import android.graphics.PointF;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MathUtils {

    /**
     * Upper bounds for each digit count, read by stringSize: a value of at most 9 has 1 digit, at
     * most 99 has 2, and so on. The final Integer.MAX_VALUE entry ends the search for any int.
     */
    static final int[] sizeTable = {9, 99, 999, 9999, 99999, 999999, 9999999,
            99999999, 999999999, Integer.MAX_VALUE};

    /**
     * Shared generator for the swap-based shuffles below.
     */
    private static Random rand = new Random();

    /**
     * Returns the values 0..numCount-1 in random order, each exactly once. For example, 4 might
     * give [2, 0, 3, 1].
     */
    public static List<Integer> getRandomNumbers(int numCount) {
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < numCount; i++) {
            list.add(i);
        }

        Collections.shuffle(list);

        return list;
    }

    /**
     * Picks num entries of li from distinct positions, by shuffling an index array and taking its
     * first num slots. Values can repeat only if li itself holds duplicates. num must not exceed
     * li.length, or the copy loop runs past tmpArr.
     */
    public static int[] randomNumber(int[] li, int num) {
        int numArr[] = new int[num];
        int[] tmpArr = new int[li.length];
        for (int j = 0; j < li.length; j++) {
            tmpArr[j] = j;
        }
        shuffle(tmpArr);
        for (int j = 0; j < num; j++) {
            numArr[j] = li[tmpArr[j]];
        }
        return numArr;
    }

    /**
     * Same as the array version, but reads from a List. num must be at most li.size().
     */
    public static int[] randomNumber(List<Integer> li, int num) {
        int numArr[] = new int[num];
        int[] tmpArr = new int[li.size()];
        for (int j = 0; j < li.size(); j++) {
            tmpArr[j] = j;
        }
        MathUtils.shuffle(tmpArr);
        for (int j = 0; j < num; j++) {
            numArr[j] = li.get(tmpArr[j]);
        }
        return numArr;
    }

    /**
     * Draws n distinct ints from the inclusive range [min, max] by rejection: a draw equal to an
     * earlier one is thrown away and retried. Bounds given in reverse order are swapped, so (5, 3,
     * 10) uses 3..5.
     */
    public static int[] randomNumber(int min, int max, int n) {
        if (max < min) {
            int tmp = min;
            min = max;
            max = tmp;
        }
        int len = max - min + 1;
        // Capping n at the range size keeps the retry loop from spinning forever once every value
        // is used.
        if (n > len)
            n = len;
        int[] arrInt = new int[n];
        for (int i = 0; i < arrInt.length; ) {
            int rand = (int) (Math.random() * (max - min + 1)) + min;
            boolean flag = true;
            for (int j = 0; j < i; j++) {
                if (rand == arrInt[j]) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                arrInt[i] = rand;
                i++;
            }
        }
        return arrInt;
    }

    /**
     * Uniform int in [min, max], both ends included, from a fresh Random each call.
     */
    public static int getRandomRange(int min, int max) {
        Random rand = new Random();
        return rand.nextInt(max - min + 1) + min;
    }

    /**
     * Returns a random contiguous slice of src with at least min elements. Spans longer than max
     * are cut to exactly max. Example: length 10, min 3, max 5, fromIdx 2, endIdx 9. The span is
     * 7, and 8 > 5, so the result is either [2,7) or [4,9).
     */
    public static int[] subArrays(int[] src, int min, int max) {

        int fromIdx = getRandomRange(0, src.length - min);
        int endIdx = getRandomRange(min + fromIdx, src.length);
        if (endIdx - fromIdx + 1 > max) {
            // A coin flip decides whether the trimmed window keeps the slice's start or its end.
            if (new Random().nextBoolean()) {
                return Arrays.copyOfRange(src, fromIdx, fromIdx + max);
            } else {
                return Arrays.copyOfRange(src, endIdx - max, endIdx);
            }
        } else {
            return Arrays.copyOfRange(src, fromIdx, endIdx);
        }

    }

    // take out a continuous range ( at least len elements)from src array randomly
    public static int[] subArrays(int[] src, int len) {
        // fromIdx is at most length-len, so endIdx can reach len+fromIdx and the slice holds at
        // least len elements. The chosen start is also printed to standard output.
        int fromIdx = getRandomRange(0, src.length - len);
        System.out.println(fromIdx);
        int endIdx = getRandomRange(len + fromIdx, src.length);
        return Arrays.copyOfRange(src, fromIdx, endIdx);
    }

    public static <T> void swap(T[] arr, int i, int j) {
        T tmp = arr[i];
        arr[i] = arr[j];
        arr[j] = tmp;
    }

    /**
     * Fisher–Yates: each position from the end swaps with a random index at or below it, so every
     * permutation is equally likely.
     */
    public static <T> void shuffle(T[] arr) {
        for (int i = arr.length; i > 0; i--)
            swap(arr, rand.nextInt(i), i - 1);
    }

    public static void swap(int[] arr, int i, int j) {
        int tmp = arr[i];
        arr[i] = arr[j];
        arr[j] = tmp;
    }

    public static void shuffle(int[] arr) {
        for (int i = arr.length; i > 0; i--)
            swap(arr, rand.nextInt(i), i - 1);
    }

    /**
     * Same shuffle as shuffle(int[]). Afterwards, a 0 left in front is swapped to index 1, so the
     * array must hold at least two elements when that happens.
     */
    public static void shuffle2(int[] numArr) {
        for (int i = numArr.length; i > 0; i--) {
            // swap  i-1 and random id between [0...i-1]
            int idx = rand.nextInt(i);
            int tmp = numArr[idx];
            numArr[idx] = numArr[i - 1];
            numArr[i - 1] = tmp;
        }
        // if the first value is 0, swap it with the second one.
        int tmp = numArr[0];
        if (tmp == 0) {
            numArr[0] = numArr[1];
            numArr[1] = tmp;
        }
    }

    /**
     * Compares every element with the first. Passing an empty array throws on numArr[0].
     */
    public static boolean isSame(int[] numArr) {
        int first = numArr[0];
        for (int nn : numArr) {
            if (first != nn)
                return false;
        }
        return true;
    }

    // true if all values are different from each other
    public static boolean allDiff(int[] shuffledIds) {
        // Each value n sets bit n of the mask, and a value whose bit is already set is a repeat.
        // This suits small values such as digits.
        int markInt = 0x00;
        for (int i = 0; i < shuffledIds.length; i++) {
            int n = shuffledIds[i];
            if (((1 << n) & markInt) > 0) {
                return false;
            }
            markInt |= (1 << n);
        }
        return true;
    }

    /**
     * Splits a non-negative int into its decimal digits, most significant first. For example, 407
     * becomes [4, 0, 7].
     */
    public static int[] int2Array(int n) {
        int size = stringSize(n);
        int[] array = new int[size];

        for (int i = 0; i < size; i++) {
            // Fills from the right, because n % 10 yields the lowest digit first.
            array[size - i - 1] = n % 10;
            n = n / 10;
        }
        return array;
    }

    /**
     * Inverse of int2Array. [4, 0, 7] gives 7·1 + 0·10 + 4·100 = 407.
     */
    public static int array2int(int[] arr) {
        int len = arr.length;
        int ret = 0;
        int pv = 1;

        for (int i = len - 1; i >= 0; i--) {
            ret += arr[i] * pv;
            pv = pv * 10;
        }
        return ret;
    }

    /**
     * True when no decimal digit of num repeats: 123 is true, 121 is false. It uses the same
     * bitmask as the array version, applied to int2Array's digits.
     */
    public static boolean allDiff(int num) {
        int markInt = 0x00;
        int[] tmpArr = int2Array(num);
        for (int i = 0; i < tmpArr.length; i++) {
            int n = tmpArr[i];
            if (((1 << n) & markInt) > 0) {
                return false;
            }
            markInt |= (1 << n);
        }
        return true;
    }

    /**
     * Returns the first index whose bound is at least x, plus one. For example, 150 stops at 999
     * (index 2) and returns 3.
     */
    static int stringSize(int x) {
        for (int i = 0; ; i++)
            if (x <= sizeTable[i])
                return i + 1;
    }

    /**
     * Returns a new reversed copy and leaves arr unchanged.
     */
    public static int[] reverseArray(int[] arr) {
        int[] arrRev = new int[arr.length];
        for (int i = 0; i < arr.length; i++) {
            arrRev[i] = arr[arr.length - i - 1];
        }
        return arrRev;
    }

    public static boolean containOperators(String str) {
        // True if the string contains any of +, -, * or / anywhere.
        String regEx = ".*[+\\-*/].*";
        return str.matches(regEx);
    }

    public static boolean isNumeric(String str) {
        // The whole string must match, so only ASCII digits pass; a sign or decimal point makes it
        // false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    public static int getRandom(int min, int max) {
        int randomNum = new Random().nextInt((max - min) + 1) + min;
        return randomNum;
    }

    @Deprecated
    public static boolean isPrime2(int n) {
        if (n < 2)
            return false;
        if (n == 2)
            return true;
        if (n % 2 == 0)
            return false;
        for (int i = 3; i < n; i += 2)
            if (n % i == 0)
                return false;
        return true;

    }

    /**
     * Trial division up to √n. Values of 3 or less are handled first: 2 and 3 are prime, 1 and
     * below are not. For 25 the loop tries 2..5 and finds 5.
     */
    public static boolean isPrime(int n) {
        if (n <= 3) {
            return (n > 1) ? true : false;
        }
        for (int i = 2; i <= Math.sqrt(n); i++) {
            if (n % i == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the primes in the inclusive range [fromRange, toRange], in ascending order.
     */
    public static int[] getAllPrime(int fromRange, int toRange) {
        List<Integer> ret = new ArrayList<Integer>();
        for (int i = fromRange; i <= toRange; i++) {
            if (isPrime(i)) {
                ret.add(i);
            }
        }
        int[] retArr = new int[ret.size()];
        for (int i = 0; i < ret.size(); i++) {
            retArr[i] = ret.get(i);
        }
        return retArr;
    }

    /**
     * Complement of getAllPrime over the same inclusive range, so 0, 1 and negatives are included.
     */
    public static int[] getAllNotPrime(int fromRange, int toRange) {
        List<Integer> ret = new ArrayList<Integer>();
        for (int i = fromRange; i <= toRange; i++) {
            if (!isPrime(i)) {
                ret.add(i);
            }
        }
        int[] retArr = new int[ret.size()];
        for (int i = 0; i < ret.size(); i++) {
            retArr[i] = ret.get(i);
        }
        return retArr;
    }

    public static int getRandomPrime() {

        // Index 0..24 into the 25 primes below 100, each equally likely.
        int rand = new Random().nextInt(25);
        int arr[] = {2, 3, 5, 7, 11, 13, 17, 19, 23, 29, 31, 37, 41, 43, 47, 53, 59, 61, 67, 71, 73, 79, 83, 89, 97};
        return arr[rand];
    }

    /**
     * Centroid of a polygon whose vertices are given in order. Each edge forms a triangle with the
     * origin, weighted by its signed area (the shoelace term). The sign cancels, so either winding
     * works. Example: the square (0,0),(2,0),(2,2),(0,2) gives a total area of -4 and sums of -4,
     * so the result is (1,1). Collinear or empty input makes the area zero and the division
     * meaningless.
     */
    public static PointF getCenterOfGravityPoint(List<PointF> points) {
        float centerX, centerY, totalGravity, gravity2D;
        centerX = centerY = totalGravity = gravity2D = 0;
        for (int i = 1; i <= points.size(); i++) {
            // i % size makes the last step join the final vertex back to the first.
            float x = points.get(i % points.size()).x;
            float y = points.get(i % points.size()).y;
            float prevX = points.get(i - 1).x;
            float prevY = points.get(i - 1).y;
            gravity2D = ((x * prevY) - (y * prevX)) / 2.0f;
            totalGravity = totalGravity + gravity2D;
            centerX = centerX + (gravity2D * (x + prevX) / 3.0f);
            centerY = centerY + (gravity2D * (y + prevY) / 3.0f);
        }
        centerX = centerX / totalGravity;
        centerY = centerY / totalGravity;
        return new PointF(centerX,centerY);
    }
    /**
     * Three clockwise quarter turns make one counter-clockwise turn.
     */
    public static void rotateCounterClockwise90(int[][] matrix) {
        rotateClockwise90(matrix);
        rotateClockwise90(matrix);
        rotateClockwise90(matrix);
    }


    public static void rotate180(int[][] matrix) {
        rotateClockwise90(matrix);
        rotateClockwise90(matrix);
    }

    /**
     * In-place rotation of a square matrix, one concentric ring at a time. Each i moves a cycle of
     * four cells: left column to top, bottom to left, right to bottom, top to right. For n=3, i=2
     * moves the top-left corner to the top-right.
     */
    public static void rotateClockwise90(int[][] matrix) {
        int n = matrix.length;

        for (int layer = 0; layer < n / 2; ++layer) {
            for (int i = layer + 1; i < n - layer; ++i) {
                int temp = matrix[layer][i];
                matrix[layer][i] = matrix[n - 1 - i][layer];
                matrix[n - 1 - i][layer] = matrix[n - 1 - layer][n - 1 - i];
                matrix[n - 1 - layer][n - 1 - i] = matrix[i][n - 1 - layer];
                matrix[i][n - 1 - layer] = temp;
            }
        }
    }

    /**
     * Out-of-place clockwise rotation: row i of matrix becomes column n-1-i of tmpMatrix.
     * tmpMatrix must be sized columns × rows.
     */
    public static void rotateClockwise90(int[][] matrix, int[][] tmpMatrix) {
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                tmpMatrix[j][matrix.length - i - 1] = matrix[i][j];
            }
        }
    }

    /**
     * Writes each row reversed into tmpMatrix, a left–right mirror, and leaves matrix unchanged.
     */
    public static void horizontalMirror(int[][] matrix, int[][] tmpMatrix) {
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                tmpMatrix[i][j] = matrix[i][matrix[i].length - j - 1];
            }
        }
    }

    /**
     * In-place left–right mirror. It uses matrix.length as the row width, so the matrix must be
     * square. For odd n the middle column stays put.
     */
    public static void horizontalMirror(int[][] matrix) {
        int n = matrix.length;
        for (int row = 0; row < n; ++row) {
            for (int col = 0; col < n / 2; ++col) {
                int tmp = matrix[row][col];
                matrix[row][col] = matrix[row][n - col - 1];
                matrix[row][n - col - 1] = tmp;
            }
        }
    }

    /**
     * In-place top–bottom mirror of a square matrix: row r swaps with row n-1-r.
     */
    public static void verticalMirror(int[][] matrix) {
        int n = matrix.length;
        for (int col = 0; col < n; ++col) {
            for (int row = 0; row < n / 2; ++row) {
                int tmp = matrix[row][col];
                matrix[row][col] = matrix[n - row - 1][col];
                matrix[n - row - 1][col] = tmp;
            }
        }
    }

    // greatest common divisor
    public static int getGCD(int a, int b) {
        // Euclid's algorithm. Example: (12, 18) gives remainder 6, then (12, 6) gives remainder 0,
        // so the result is 6. A zero argument makes the % divide by zero.
        int max = Math.max(a, b);
        int min = Math.min(a, b);

        int remain = max % min;
        if (remain == 0) {
            return min;
        }
        return getGCD(min, remain);
    }


    public static long getGCD(long a, long b) {
        long max = Math.max(a, b);
        long min = Math.min(a, b);
        long remain = max % min;
        if (remain == 0l) {
            return min;
        }
        return getGCD(min, remain);
    }

    // least common multiple
    public static int getLCM(int a, int b) {
        // The product is computed before dividing, so a·b must fit in an int.
        return a * b / getGCD(a, b);
    }

    /**
     * Formats v with at most scale decimals and drops trailing zeros. With scale 2 the pattern is
     * "#.##": 3.10 becomes "3.1" and 3.0 becomes "3". DecimalFormat rounds half-even by default.
     */
    public static String stripZero(float v, int scale) {
        StringBuilder format = new StringBuilder("#.");
        for (int i = 0; i < scale; i++) {
            format.append("#");
        }
        DecimalFormat nf = new DecimalFormat(format.toString());
        String str1 = nf.format(v);
        return str1;
    }

    /**
     * Returns the first depth Fibonacci terms starting 1, 1 (depth 5 gives 1, 1, 2, 3, 5), or null
     * when depth is below 1. Each term is also printed.
     */
    public static int[] fibonacci(int depth) {
        if (depth < 1)
            return null;
        if (depth == 1)
            return new int[]{1};
        if (depth == 2)
            return new int[]{1, 1};
        int[] arr = new int[depth];
        arr[0] = arr[1] = 1;
        for (int i = 2; i < depth; i++) {
            arr[i] = arr[i - 2] + arr[i - 1];
            arr[depth - 1] = arr[i];
        }
        for (int i = 0; i < depth; i++) {
            System.out.println(arr[i]);
        }
        return arr;
    }


    /**
     * Pads (positive) or crops (negative) the same number of columns on both the left and right,
     * and rows on both top and bottom. Padding is filled with zeros. It returns null when cropping
     * would remove every row or column. Example: a 4×4 matrix with leftRight=1, topDown=-1 gives
     * 2×6, copying source rows 1–2 shifted one column right.
     */
    public static int[][] inset( int[][] matrix,int leftRight,int topDown){
        if (matrix.length <= -topDown * 2 || matrix[0].length <= -leftRight * 2)
            return null;

        int[][] ret = new int[matrix.length + topDown + topDown][matrix[0].length + leftRight + leftRight];

        int startRow = 0;
        int startCol = 0;

        if (topDown < 0)    // remove rows
            startRow = -topDown;

        if (leftRight < 0)  // remove columns
            startCol = -leftRight;

        int endRowIndex = matrix.length;
        if (topDown < 0) {    // remove rows
            endRowIndex += topDown;
        }

        int endColIndex = matrix[0].length;
        if (leftRight < 0) {  // remove columns
            endColIndex += leftRight;
        }

        for (int rowIndex = startRow; rowIndex < endRowIndex; ++rowIndex) {

            for (int colIndex = startCol; colIndex < endColIndex; ++colIndex) {
                // Adding the offsets maps source to target coordinates: positive offsets shift
                // into the padding, negative ones pull cropped rows and columns back to index 0.
                ret[rowIndex + topDown][colIndex + leftRight] = matrix[rowIndex][colIndex];
            }
        }

        return ret;
    }


    //generate number from min and max, and then exclusion array
    public static int[] genNumbers(int min, int max, int[] exclusion) {
        // The size assumes each exclusion value lies in [min, max] and appears once. Example: 1..9
        // excluding {3, 5} gives 7 numbers: 1, 2, 4, 6, 7, 8, 9.
        int size = max - min + 1 - exclusion.length;
        int[] ret = new int[size];
        int idx = 0;
        // Stopping at idx < size keeps writes inside ret.
        for (int n = min; n <= max && idx < size; n++) {
            if (!findArrays(exclusion, n)) {
                ret[idx++] = n;
            }
        }
        return ret;
    }

    private static boolean findArrays(int[] arr, int targetValue) {
        for (int s : arr) {
            if (s == targetValue)
                return true;
        }
        return false;
    }

    /**
     * Number of decimal digits, ignoring sign: -345 gives 3 and 0 gives 1. The log10 floor plus
     * one counts the digits.
     */
    public static int getNumLength(long n) {
        if (n <= 0) {
            n = -n;
        }
        if (n == 0) {
            return 1;
        }
        return (int) Math.log10(n) + 1;
    }

    /**
     * An empty array returns Integer.MIN_VALUE.
     */
    public static int getMax(int[] nums) {
        int max = Integer.MIN_VALUE;
        for (int x : nums) {
            if (x > max) {
                max = x;
            }
        }
        return max;
    }

    /**
     * An empty array returns Integer.MAX_VALUE.
     */
    public static int getMin(int[] nums) {
        int min = Integer.MAX_VALUE;
        for (int x : nums) {
            if (x < min) {
                min = x;
            }
        }
        return min;
    }
    /**
     * Extends the line through s0 and s1 across the box [bx0,bx1]×[by0,by1] and returns [leftX,
     * leftY, rightX, rightY]. Where the line leaves through the top or bottom first, that endpoint
     * is clamped to the edge. Example: box 0..10, s from (0,0) to (1,2). The left point is (0,0).
     * At x=10, y=20 exceeds 10, so the right point becomes (5,10).
     */
    public static float[] calcExtendPoints(int bx0, int by0, int bx1, int by1, int sx0, int sy0, int sx1, int sy1) {

        float[] arr = new float[4];
        if(sx1==sx0){ // vertical line. equation of S (line of src point s) should be : X=sx0
            arr[0]=sx0;
            arr[1]=by0;

            arr[2]=sx0;
            arr[3]=by1;
            return arr;
        }
        if(sy1==sy0){// horizontal line
            arr[0]=bx0;
            arr[1]=sy0;

            arr[2]=bx1;
            arr[3]=sy0;
            return arr;
        }
        //---------point at left side of BOX-------
        //equation of S : Y = k*(X-x0)+y0
        float leftX = bx0,leftY;
        // leftX is a float, so the slope arithmetic is done in float, not integer division.
        leftY = ((leftX-sx0)*(sy1-sy0)/(sx1-sx0)+sy0);
        if(leftY<by0){
            leftY=by0;
            leftX = ((leftY-sy0)*(sx1-sx0)/(sy1-sy0)+sx0);
        }else if(leftY>by1){
            leftY=by1;
            leftX = ((leftY-sy0)*(sx1-sx0)/(sy1-sy0)+sx0);
        }
        arr[0]=leftX;
        arr[1]=leftY;

        //---------point at right side of BOX-------
        float rightX = bx1,rightY;
        rightY = ((rightX-sx0)*(sy1-sy0)/(sx1-sx0)+sy0);
        if(rightY<by0){
            rightY=by0;
            rightX = ((rightY-sy0)*(sx1-sx0)/(sy1-sy0)+sx0);
        }else if(rightY>by1){
            rightY=by1;
            rightX = ((rightY-sy0)*(sx1-sx0)/(sy1-sy0)+sx0);
        }

        arr[2]=rightX;
        arr[3]=rightY;
        return arr;
    }


    /**
     * Clamps x into [a, b]; when a > b, values below a still return a.
     */
    public static float constrain(float x, float a, float b) {
        if( x < a ) {
            return a;
        }
        else if( x > b ) {
            return b;
        }
        else
            return x;
    }

    public static int constrain(int x, int a, int b) {
        if( x < a ) {
            return a;
        }
        else if( x > b ) {
            return b;
        }
        else
            return x;
    }

    /**
     * First tests whether the infinite line separates the two corners of either rectangle
     * diagonal. It then rejects segments whose endpoints both lie beyond the same rectangle edge.
     * A corner lying exactly on the line (side 0) does not count as a crossing in the first test.
     */
    public static boolean isLineIntersectRectangle(double linePointX1, double linePointY1,   //coordinate of the line
                                                   double linePointX2, double linePointY2,
                                                   double rectX1, double rectY1,           //opposite corners of the rectangle
                                                   double rectX2, double rectY2)
    {
        //equation of the line : lineHeight*X + lineWidth*Y + c = 0
        double lineHeight = linePointY1 - linePointY2;
        double lineWidth = linePointX2 - linePointX1;
        double c = linePointX1 * linePointY2 - linePointX2 * linePointY1;

        double side1 = lineHeight * rectX1 + lineWidth * rectY1 + c;
        double side2 = lineHeight * rectX2 + lineWidth * rectY2 + c;
        double side3 = lineHeight * rectX1 + lineWidth * rectY2 + c;
        double side4 = lineHeight * rectX2 + lineWidth * rectY1 + c;

        //the line crosses the rectangle only if the corners of a diagonal lie on both sides of it
        if ( !( ( side1 > 0 && side2 < 0 ) || ( side1 < 0 && side2 > 0 ) )
                && !( ( side3 > 0 && side4 < 0 ) || ( side3 < 0 && side4 > 0 ) ) )
        {
            return false;
        }

        double left, right, minY, maxY;
        if ( rectX1 > rectX2 )
        {
            left = rectX2;
            right = rectX1;
        }
        else
        {
            left = rectX1;
            right = rectX2;
        }
        if ( rectY1 < rectY2 )
        {
            minY = rectY1;
            maxY = rectY2;
        }
        else
        {
            minY = rectY2;
            maxY = rectY1;
        }

        //the segment must not lie completely on one side of the rectangle
        if ( ( linePointX1 < left ) && ( linePointX2 < left ) || ( linePointX1 > right ) && ( linePointX2 > right )
                || ( linePointY1 > maxY ) && ( linePointY2 > maxY ) || ( linePointY1 < minY ) && ( linePointY2 < minY ) )
        {
            //no collision
            return false;
        }
        return true;
    }


}
