/*
 * Pins the behaviour of MathUtils with plain JUnit: random picking and shuffling, digit arrays,
 * primes, in-place and copying matrix rotations and mirrors, insets, geometry helpers and integer
 * arithmetic. Random results are checked by their properties (length, distinctness and range)
 * rather than by exact values.
 */
package org.valneno.sudoku3d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.Test;

import java.util.Arrays;

public class MathUtilsTest {

    private static void assertDistinctWithin(int[] values, int min, int max) {
        // Distinctness is checked by comparing the array's length with its count of distinct
        // values.
        assertEquals(values.length, Arrays.stream(values).distinct().count());
        for (int v : values) {
            assertTrue(v + " outside " + min + ".." + max, v >= min && v <= max);
        }
    }

    @Test
    public void randomPicksAndShuffles() {
        int[] picked = MathUtils.randomNumber(1, 10, 5);
        assertEquals(5, picked.length);
        assertDistinctWithin(picked, 1, 10);

        // Asking for more values than the range holds caps the result at the range size, so 1 to 3
        // gives three.
        int[] capped = MathUtils.randomNumber(1, 3, 5);
        assertEquals(3, capped.length);
        assertDistinctWithin(capped, 1, 3);

        // Bounds given high first are still accepted, and values are picked from 1 to 5.
        int[] reversed = MathUtils.randomNumber(5, 1, 3);
        assertEquals(3, reversed.length);
        assertDistinctWithin(reversed, 1, 5);

        int[] fromArray = MathUtils.randomNumber(new int[]{10, 20, 30, 40}, 4);
        Arrays.sort(fromArray);
        assertArrayEquals(new int[]{10, 20, 30, 40}, fromArray);

        // Repeated 200 times because shuffle2 is random; every run must move 0 off the first place
        // and keep the same four values.
        for (int i = 0; i < 200; i++) {
            int[] numbers = {0, 1, 2, 3};
            MathUtils.shuffle2(numbers);
            assertNotEquals(0, numbers[0]);
            Arrays.sort(numbers);
            assertArrayEquals(new int[]{0, 1, 2, 3}, numbers);
        }
    }

    @Test
    public void digits() {
        assertArrayEquals(new int[]{3, 0, 5}, MathUtils.int2Array(305));
        // Zero gives one digit rather than an empty array. getNumLength ignores the sign, so -450
        // has 3 digits.
        assertArrayEquals(new int[]{0}, MathUtils.int2Array(0));
        assertEquals(305, MathUtils.array2int(new int[]{3, 0, 5}));
        assertTrue(MathUtils.allDiff(new int[]{1, 2, 3}));
        assertFalse(MathUtils.allDiff(new int[]{1, 2, 1}));
        assertTrue(MathUtils.allDiff(123));
        assertFalse(MathUtils.allDiff(121));
        assertEquals(1, MathUtils.getNumLength(0));
        assertEquals(1, MathUtils.getNumLength(9));
        assertEquals(2, MathUtils.getNumLength(10));
        assertEquals(3, MathUtils.getNumLength(-450));
    }

    @Test
    public void primes() {
        assertFalse(MathUtils.isPrime(0));
        assertFalse(MathUtils.isPrime(1));
        assertTrue(MathUtils.isPrime(2));
        assertTrue(MathUtils.isPrime(3));
        assertFalse(MathUtils.isPrime(4));
        assertFalse(MathUtils.isPrime(25));
        assertTrue(MathUtils.isPrime(29));
        assertArrayEquals(new int[]{2, 3, 5, 7, 11, 13, 17, 19}, MathUtils.getAllPrime(1, 20));
        // getAllNotPrime includes both ends of its range, and 1 counts as not prime.
        assertArrayEquals(new int[]{1, 4, 6, 8, 9, 10}, MathUtils.getAllNotPrime(1, 10));
    }

    @Test
    public void matrices() {
        int[][] square = {{1, 2}, {3, 4}};
        MathUtils.rotateClockwise90(square);
        // Rotating clockwise moves the bottom-left 3 to the top-left, and the top row becomes the
        // right column.
        assertArrayEquals(new int[][]{{3, 1}, {4, 2}}, square);

        int[][] three = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}};
        MathUtils.rotateClockwise90(three);
        assertArrayEquals(new int[][]{{7, 4, 1}, {8, 5, 2}, {9, 6, 3}}, three);

        int[][] rotated = new int[2][2];
        MathUtils.rotateClockwise90(new int[][]{{1, 2}, {3, 4}}, rotated);
        assertArrayEquals(new int[][]{{3, 1}, {4, 2}}, rotated);
        int[][] tall = new int[3][2];
        MathUtils.rotateClockwise90(new int[][]{{1, 2, 3}, {4, 5, 6}}, tall);
        // The copying form writes into a target of swapped size: 2 rows by 3 columns rotate into 3
        // rows by 2.
        assertArrayEquals(new int[][]{{4, 1}, {5, 2}, {6, 3}}, tall);

        int[][] counter = {{1, 2}, {3, 4}};
        MathUtils.rotateCounterClockwise90(counter);
        // Counter-clockwise, the top row 1,2 becomes the left column read upward.
        assertArrayEquals(new int[][]{{2, 4}, {1, 3}}, counter);

        int[][] half = {{1, 2}, {3, 4}};
        MathUtils.rotate180(half);
        assertArrayEquals(new int[][]{{4, 3}, {2, 1}}, half);

        int[][] mirrored = {{1, 2}, {3, 4}};
        MathUtils.horizontalMirror(mirrored);
        assertArrayEquals(new int[][]{{2, 1}, {4, 3}}, mirrored);
        int[][] mirrorCopy = new int[2][3];
        MathUtils.horizontalMirror(new int[][]{{1, 2, 3}, {4, 5, 6}}, mirrorCopy);
        assertArrayEquals(new int[][]{{3, 2, 1}, {6, 5, 4}}, mirrorCopy);
        int[][] flipped = {{1, 2}, {3, 4}};
        MathUtils.verticalMirror(flipped);
        assertArrayEquals(new int[][]{{3, 4}, {1, 2}}, flipped);

        // A positive inset pads each side with zeros, so a 2 by 2 with 1 and 1 grows to 4 by 4.
        assertArrayEquals(new int[][]{{0, 0, 0, 0}, {0, 1, 2, 0}, {0, 3, 4, 0}, {0, 0, 0, 0}},
                MathUtils.inset(new int[][]{{1, 2}, {3, 4}}, 1, 1));
        int[][] five = new int[5][5];
        for (int i = 0; i < 25; i++) {
            five[i / 5][i % 5] = i;
        }
        // A negative inset trims: -1 on each side of a 5 by 5 keeps the middle 3 by 3, values 6 to
        // 18.
        assertArrayEquals(new int[][]{{6, 7, 8}, {11, 12, 13}, {16, 17, 18}}, MathUtils.inset(five, -1, -1));
        assertEquals(3, MathUtils.inset(five, 0, -1).length);
        // Trimming one row off each side of a 2 by 2 leaves nothing and yields null; the same trim
        // on a 5 by 5 leaves 3 rows.
        assertNull(MathUtils.inset(new int[][]{{1, 2}, {3, 4}}, 0, -1));
    }

    @Test
    public void geometry() {
        // The centroid of a 4 by 2 rectangle at the origin is its middle, (2,1).
        PointF centre = MathUtils.getCenterOfGravityPoint(Arrays.asList(
                new PointF(0, 0), new PointF(4, 0), new PointF(4, 2), new PointF(0, 2)));
        assertEquals(2, centre.x, 1e-5);
        assertEquals(1, centre.y, 1e-5);

        // The line through two points is stretched to the box edges: x = 3 spans y 0 to 10, y = 4
        // spans x 0 to 10, and the diagonal runs corner to corner.
        assertArrayEquals(new float[]{3, 0, 3, 10}, MathUtils.calcExtendPoints(0, 0, 10, 10, 3, 1, 3, 5), 1e-5f);
        assertArrayEquals(new float[]{0, 4, 10, 4}, MathUtils.calcExtendPoints(0, 0, 10, 10, 1, 4, 5, 4), 1e-5f);
        assertArrayEquals(new float[]{0, 0, 10, 10}, MathUtils.calcExtendPoints(0, 0, 10, 10, 1, 1, 2, 2), 1e-5f);
        // y = 2x leaves the box through the bottom edge before its right side.
        assertArrayEquals(new float[]{0, 0, 5, 10}, MathUtils.calcExtendPoints(0, 0, 10, 10, 1, 2, 2, 4), 1e-5f);

        assertTrue(MathUtils.isLineIntersectRectangle(0, 0, 10, 10, 2, 2, 4, 4));
        // A horizontal segment at y 5 misses a rectangle lying between y 6 and 8.
        assertFalse(MathUtils.isLineIntersectRectangle(0, 5, 10, 5, 2, 6, 4, 8));
        // The line through the segment crosses the rectangle, but the segment ends before it.
        assertFalse(MathUtils.isLineIntersectRectangle(0, 0, 1, 1, 2, 2, 4, 4));

        // Both the float and int forms clamp to the closed range.
        assertEquals(2f, MathUtils.constrain(1f, 2f, 5f), 0);
        assertEquals(5f, MathUtils.constrain(7f, 2f, 5f), 0);
        assertEquals(3f, MathUtils.constrain(3f, 2f, 5f), 0);
        assertEquals(2, MathUtils.constrain(1, 2, 5));
        assertEquals(5, MathUtils.constrain(7, 2, 5));
    }

    @Test
    public void arithmetic() {
        assertEquals(6, MathUtils.getGCD(12, 18));
        assertEquals(6L, MathUtils.getGCD(18L, 12L));
        assertEquals(12, MathUtils.getLCM(4, 6));
        // stripZero drops trailing zeros and any bare decimal point left behind.
        assertEquals("2.5", MathUtils.stripZero(2.50f, 2));
        assertEquals("3", MathUtils.stripZero(3.0f, 2));
        assertArrayEquals(new int[]{1, 1, 2, 3, 5, 8}, MathUtils.fibonacci(6));
        assertArrayEquals(new int[]{1}, MathUtils.fibonacci(1));
        // The sequence starts 1, 1, and zero terms yield null.
        assertNull(MathUtils.fibonacci(0));
        // genNumbers lists 1 to 6 inclusive, leaving out the excluded 2 and 5.
        assertArrayEquals(new int[]{1, 3, 4, 6}, MathUtils.genNumbers(1, 6, new int[]{2, 5}));
    }
}
