/*
 * Runs a cube-net quiz: GameView draws a six-square cross net with a character on each face and,
 * below it, four isometric cubes labelled A to D. One cube is copied from the 24-row
 * indexes/degrees tables of valid top, left and right views; the others start from such a row,
 * then have their side faces turned and their side numbers swapped. onCreate adds the GameView and
 * posts setChars, so init runs only after layout has given the view a width. init builds each
 * round, and the data it produces is what onDraw paints and onTouchEvent hit-tests. A tapped cube
 * is judged by comparing its index and degree text with the round's valid rows, and ResultView's
 * listener starts the next round through init.
 */
package org.valneno.sudoku3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.valneno.business.PaintUtils;
import org.valneno.sudoku3d.databinding.ActivityCubeProjectionBinding;

public class CubeProjectionActivity extends AppCompatActivity {
    private static final String TAG = "CubeProjectionActivity";
    /**
     * √3, used to give the isometric top face a height of edge/√3.
     */
    private static final float SQRT3 = (float) Math.sqrt(3);

    /**
     * Inflated in onCreate; also used by GameView to update the score text.
     */
    ActivityCubeProjectionBinding binding;
    GameView gameView;

    /**
     * Each row lists three 1-based face numbers shown as the top, left and right of one answer
     * cube; face n carries chars[n-1] and is net square n-1. The 24 rows come in groups of four
     * per top face, 1 to 6, and row i pairs with degrees row i.
     */
    private final int[][] indexes = {
            {1, 2, 3},
            {1, 3, 4},
            {1, 4, 5},
            {1, 5, 2},

            {2, 5, 6},
            {2, 6, 3},
            {2, 3, 1},
            {2, 1, 5},

            {3, 2, 6},
            {3, 6, 4},
            {3, 4, 1},
            {3, 1, 2},

            {4, 3, 6},
            {4, 6, 5},
            {4, 5, 1},
            {4, 1, 3},

            {5, 4, 6},
            {5, 6, 2},
            {5, 2, 1},
            {5, 1, 4},

            {6, 2, 5},
            {6, 5, 4},
            {6, 4, 3},
            {6, 3, 2},
    };
    /**
     * Rotation in degrees of the character on the top, left and right faces for the matching
     * indexes row, as drawn when the net's top and bottom squares sit in column 1. createOptionAll
     * shifts these for other columns and for hard-mode face turns. Every value here is -90, 0, 90
     * or 180.
     */
    private final int[][] degrees = {
            //0-起始
            {0, 0, 0},
            {90, 0, 0},
            {180, 0, 0},
            {-90, 0, 0},

            //1
            {0, -90, 90},
            {90, 90, 90},
            {180, 90, 90},
            {-90, 90, -90},

            //2
            {0, -90, 0},
            {90, 0, 90},
            {180, 90, 180},
            {-90, 180, -90},

            //3
            {0, -90, -90},
            {90, -90, 90},
            {180, 90, -90},
            {-90, -90, -90},

            //4
            {0, -90, 180},
            {90, 180, 90},
            {180, 90, 0},
            {-90, 0, -90},

            //5
            {0, 180, 180},
            {90, 180, 180},
            {180, 180, 180},
            {-90, 180, 180},
    };

    /**
     * Cursor into the 24 rows for getNextOption; it wraps from 23 to 0 and persists across rounds.
     */
    int current = 0;
    /**
     * Text keys for all 24 valid rows of the current round, rebuilt in init. With the top square
     * in column 1 on easy, row 0 gives "[1, 2, 3][0, 0, 0]".
     */
    private String[] optionStrs = new String[24];
    /**
     * Labels drawn above the option cubes; only the first optionCount entries are used.
     */
    private String[] ABCD = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * Selects which entry of Constants.contents supplies the face characters.
     */
    int contentIndex = 0;
    int difficult = 0;

    /**
     * Lives on the activity, so it carries over between rounds; it is only ever incremented here.
     */
    int correctCount = 0;
    /**
     * When correctCount reaches this, verifyCorrect shows the win dialog instead of the per-round
     * result.
     */
    int correctTotal = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCubeProjectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Going through onBackPressed means the activity is also finished.
        binding.btnHome.setOnClickListener(view -> onBackPressed());

        // Rebuilds the round with a new random layout and answer set; gameView is assigned further
        // down in onCreate, before any click can be delivered.
        binding.btnRestart.setOnClickListener(view -> gameView.init());


        // A missing extra means easy; GameView receives its own difficulty in the posted block
        // below.
        difficult = getIntent().getIntExtra("difficult", GameView.DIFFICULT_EASY);
        contentIndex = getIntent().getIntExtra("contentIndex", 0);

        // Whether the answer was right or wrong, the result display ends in init, which also
        // re-enables the view that verifyCorrect disabled.
        binding.resultView.setListener(new ResultView.IListener() {
            @Override
            public void correctEnd() {
                gameView.init();
            }

            @Override
            public void incorrectEnd() {
                gameView.init();
            }
        });


        // Built in code, so it needs the id set next before ConstraintSet can address it.
        gameView = new GameView(this);
        gameView.setId(R.id.game_view);

        binding.constraintLayout.addView(gameView);

        // The same dp16 padding is applied on all four sides; every size in init is measured
        // inside it.
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp16);
        getResources().getDimensionPixelOffset(R.dimen.dp8);
        gameView.setPadding(padding, padding, padding, padding);

        // Pins the view below tv_tip and to the parent's start, end and bottom; MATCH_CONSTRAINT
        // makes both sizes fill those bounds.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.constraintLayout);
        set.connect(gameView.getId(), ConstraintSet.TOP, R.id.tv_tip, ConstraintSet.BOTTOM, 0);
        set.connect(gameView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        set.connect(gameView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        set.connect(gameView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.constrainHeight(gameView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        set.constrainWidth(gameView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        set.applyTo(binding.constraintLayout);

        // Runs after layout, when getWidth is non-zero; init derives every length from the width,
        // so running it directly in onCreate would produce zero-sized squares.
        gameView.post(() -> {
            // Set before setChars because createOptionAll reads the difficulty during init.
            gameView.difficult = getIntent().getIntExtra("difficult", GameView.DIFFICULT_EASY);
            gameView.setChars(Constants.contents[contentIndex]);
        });

    }

    /**
     * Shown after the final correct answer; home leaves the activity, and next has no action here.
     */
    private void showWinDialog() {
        CompleteDialogFragment fragment = CompleteDialogFragment.newInstance();
        fragment.setListener(new CompleteDialogFragment.IListener() {
            @Override
            public void home() {
                onBackPressed();
            }

            @Override
            public void next() {

            }
        });
        fragment.show(getSupportFragmentManager(), "win dialog");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Starts ResultView's right-answer display and blocks taps until its listener calls init.
     */
    private void showCorrectAnimator() {
        binding.resultView.startLoading();
        binding.resultView.showResult(true);
        gameView.setEnabled(false);
    }

    /**
     * Starts ResultView's wrong-answer display and blocks taps until its listener calls init.
     */
    private void showInCorrectAnimator() {
        binding.resultView.startLoading();
        binding.resultView.showResult(false);
        gameView.setEnabled(false);
    }

    /**
     * Characters and net rotations of the six squares, with index i holding face i+1.
     */
    class CubePlan {
        String[] chars = new String[6];
        int[] degrees = new int[6];


        public String[] getChars() {
            return chars;
        }

        public void setChars(String[] chars) {
            this.chars = chars;
        }

        public int[] getDegrees() {
            return degrees;
        }

        public void setDegrees(int[] degrees) {
            this.degrees = degrees;
        }
    }

    /**
     * What one option cube shows: a character and rotation for each visible face, filled from an
     * Option by createCubeData.
     */
    class Cube {
        String topChar;
        String leftChar;
        String rightChar;
        int topDegree;
        int leftDegree;
        int rightDegree;

        public String getTopChar() {
            return topChar;
        }

        public void setTopChar(String topChar) {
            this.topChar = topChar;
        }

        public String getLeftChar() {
            return leftChar;
        }

        public void setLeftChar(String leftChar) {
            this.leftChar = leftChar;
        }

        public String getRightChar() {
            return rightChar;
        }

        public void setRightChar(String rightChar) {
            this.rightChar = rightChar;
        }

        public int getTopDegree() {
            return topDegree;
        }

        public void setTopDegree(int topDegree) {
            this.topDegree = topDegree;
        }

        public int getLeftDegree() {
            return leftDegree;
        }

        public void setLeftDegree(int leftDegree) {
            this.leftDegree = leftDegree;
        }

        public int getRightDegree() {
            return rightDegree;
        }

        public void setRightDegree(int rightDegree) {
            this.rightDegree = rightDegree;
        }
    }

    /**
     * Geometry of one option cube in its own coordinates: three face paths, their bounding rects
     * and text baselines, plus area, the cube's hit box moved to its slot in the option row.
     */
    class CubeView {
        RectF area;

        /**
         * Only its centre is used, as the pivot for turning and skewing the top-face text in
         * onDraw.
         */
        RectF rectTopNew;
        TextPaint textPaint;
        Path pathTop;
        Path pathLeft;
        Path pathRight;

        RectF rectTop;
        RectF rectLeft;
        RectF rectRight;

        float baselineTop;
        float baselineLeft;
        float baselineRight;

        public RectF getArea() {
            return area;
        }

        public void setArea(RectF area) {
            this.area = area;
        }

        public RectF getRectTopNew() {
            return rectTopNew;
        }

        public void setRectTopNew(RectF rectTopNew) {
            this.rectTopNew = rectTopNew;
        }

        public TextPaint getTextPaint() {
            return textPaint;
        }

        public void setTextPaint(TextPaint textPaint) {
            this.textPaint = textPaint;
        }

        public Path getPathTop() {
            return pathTop;
        }

        public void setPathTop(Path pathTop) {
            this.pathTop = pathTop;
        }

        public Path getPathLeft() {
            return pathLeft;
        }

        public void setPathLeft(Path pathLeft) {
            this.pathLeft = pathLeft;
        }

        public Path getPathRight() {
            return pathRight;
        }

        public void setPathRight(Path pathRight) {
            this.pathRight = pathRight;
        }

        public RectF getRectTop() {
            return rectTop;
        }

        public void setRectTop(RectF rectTop) {
            this.rectTop = rectTop;
        }

        public RectF getRectLeft() {
            return rectLeft;
        }

        public void setRectLeft(RectF rectLeft) {
            this.rectLeft = rectLeft;
        }

        public RectF getRectRight() {
            return rectRight;
        }

        public void setRectRight(RectF rectRight) {
            this.rectRight = rectRight;
        }

        public float getBaselineTop() {
            return baselineTop;
        }

        public void setBaselineTop(float baselineTop) {
            this.baselineTop = baselineTop;
        }

        public float getBaselineLeft() {
            return baselineLeft;
        }

        public void setBaselineLeft(float baselineLeft) {
            this.baselineLeft = baselineLeft;
        }

        public float getBaselineRight() {
            return baselineRight;
        }

        public void setBaselineRight(float baselineRight) {
            this.baselineRight = baselineRight;
        }
    }

    /**
     * Layout of the six faces of the unfolded cube.
     */
    class CubePlanView {
        /**
         * rects[i] is the square for face i+1 in net coordinates, and baselines[i] is the text
         * baseline inside it.
         */
        RectF[] rects = new RectF[6];
        float[] baselines = new float[6];
        Drawable[] drawables = new Drawable[6];


        public float[] getBaselines() {
            return baselines;
        }

        public void setBaselines(float[] baselines) {
            this.baselines = baselines;
        }

        public Drawable[] getDrawables() {
            return drawables;
        }

        public void setDrawables(Drawable[] drawables) {
            this.drawables = drawables;
        }

        public RectF[] getRects() {
            return rects;
        }

        public void setRects(RectF[] rects) {
            this.rects = rects;
        }
    }

    /**
     * One answer cube as parallel arrays: indexes holds the 1-based top, left and right face
     * numbers, and degrees holds their text rotations.
     */
    class Option {
        int[] indexes;
        int[] degrees;

        /**
         * Keeps the arrays it is given; getRandomOption and getNextOption pass fresh copies, so
         * later edits never reach optionAll.
         */
        public Option(int[] indexes, int[] degrees) {
            this.indexes = indexes;
            this.degrees = degrees;
        }


        public int[] getIndexes() {
            return indexes;
        }

        public void setIndexes(int[] indexes) {
            this.indexes = indexes;
        }

        public int[] getDegrees() {
            return degrees;
        }

        public void setDegrees(int[] degrees) {
            this.degrees = degrees;
        }
    }


    class GameView extends View {
        /**
         * NORMAL and above shuffle the characters in createOptionAll; HARD also turns each face by
         * a random multiple of 90.
         */
        private static final int DIFFICULT_EASY = 0;
        private static final int DIFFICULT_NORMAL = 1;
        private static final int DIFFICULT_HARD = 2;

        /**
         * true picks the correct row at random; false walks the table in order through current.
         */
        private static final boolean NEXT_OPTIONS_RANDOM = true;
        /**
         * When true, wrong options also get new left and right face numbers.
         */
        private static final boolean TOP_BOTTOM_BLOCK_RANDOM_MOVE = true;
        /**
         * Gates the difficulty-based shuffling and face turns in createOptionAll.
         */
        private static final boolean OPTION_SHUFFLE = true;

        /**
         * Number of option cubes; it sizes cubes, cubeViews, the labels used and the split of the
         * width.
         */
        int optionCount = 4;
        private int difficult = DIFFICULT_EASY;

        /**
         * Stays false until init has run once, so onDraw paints nothing before the data exists.
         */
        private boolean initialized = false;
        /**
         * Slot pressed on ACTION_DOWN, or -1. It stays set after ACTION_UP, so the highlight
         * remains until init clears it.
         */
        private int touchDownIndex = -1;

        /**
         * Face characters, with face n at index n-1; the defaults stay in any slot that setChars
         * does not overwrite.
         */
        private String[] chars = new String[]{"1", "2", "3", "4", "5", "6"};
        /**
         * White fill for the net squares.
         */
        private Paint expandFillPaint = PaintUtils.createFillPaint(Color.rgb(255, 255, 255));
        /**
         * Right face shade; the left (240) and top (255) shades are lighter, so the three faces
         * read as lit differently.
         */
        private Paint cube0FillPaint = PaintUtils.createFillPaint(Color.rgb(225, 225, 225));
        private Paint cube1FillPaint = PaintUtils.createFillPaint(Color.rgb(240, 240, 240));
        private Paint cube2FillPaint = PaintUtils.createFillPaint(Color.rgb(255, 255, 255));
        /**
         * Highlight fill for the pressed cube.
         */
        private Paint fillPaint = PaintUtils.createFillPaint(ContextCompat.getColor(getContext(), R.color.yellow));
        private Paint linePaint = PaintUtils.createStrokePaint(ContextCompat.getColor(getContext(), R.color.black), getResources().getDimensionPixelOffset(R.dimen.dp2));
        private Paint cubeLinePaint;

        /**
         * Created in init at 0.7 of the net square size.
         */
        private TextPaint textPaint;
        private TextPaint tipTextPaint;

        private CubePlan cubePlan;
        private CubePlanView cubePlanView;

        private Cube[] cubes;
        private CubeView[] cubeViews;
        /**
         * Shuffled answers; a position in this list is both the drawing slot and the index into
         * ABCD.
         */
        List<Option> options;
        private float offsetLeft;
        /**
         * A sixth of the content width; it sets the net square size and the vertical position of
         * the tip and the option row.
         */
        private float rectEdgeLength;
        /**
         * Gap before, between and after the option cubes.
         */
        private int optionSpace;

        {
            // Instance initializers run after super(context), so getContext and getResources
            // already work here.
            linePaint.setStrokeCap(Paint.Cap.ROUND);
            linePaint.setStrokeJoin(Paint.Join.ROUND);
            cubeLinePaint = PaintUtils.createStrokePaint(ContextCompat.getColor(getContext(), R.color.black), getResources().getDimensionPixelOffset(R.dimen.dp2));
            cubeLinePaint.setStrokeCap(Paint.Cap.ROUND);
            cubeLinePaint.setStrokeJoin(Paint.Join.ROUND);
            tipTextPaint = PaintUtils.createTextPaint(ContextCompat.getColor(getContext(), R.color.black), Paint.Align.CENTER, getResources().getDimensionPixelSize(R.dimen.sp18));
        }

        {
            // Placeholders that init replaces. optionCount is already 4 here because its
            // initializer appears earlier in the class.
            cubes = new Cube[optionCount];
            cubeViews = new CubeView[optionCount];
        }

        public GameView(Context context) {
            super(context);
        }

        /**
         * Copies the 24 table rows into fresh Options, then adjusts their rotations for the round.
         * Faces 1 and 6 shift by 90° for each column their net square moves away from column 1,
         * and in hard mode each face also gets its random turn. faceDegrees is written in place,
         * so the caller's array then drives createCubePlan and the net matches the answers.
         */
        private Option[] createOptionAll(int[] faceDegrees, int firstTop, int firstBottom) {
            Option[] options = new Option[24];
            for (int i = 0; i < 24; i++) {
                int[] indexes = new int[3];
                int[] degrees = new int[3];
                for (int j = 0; j < 3; j++) {
                    indexes[j] = CubeProjectionActivity.this.indexes[i][j];
                    degrees[j] = CubeProjectionActivity.this.degrees[i][j];
                }
                options[i] = new Option(indexes, degrees);

                for (int j = 0; j < 3; j++) {
                    // Face 1 is the top square: the shift 90 - 90*firstTop adds 90 for column 0,
                    // subtracts 90 for column 2 and subtracts 180 for column 3.
                    if (options[i].indexes[j] - 1 == 0 && firstTop != 1) {
                        options[i].degrees[j] += (90 + (-90 * firstTop));
                    }
                    // Face 6 turns the opposite way: -90 + 90*firstBottom gives -90 for column 0,
                    // 90 for column 2 and 180 for column 3.
                    if (options[i].indexes[j] - 1 == 5 && firstBottom != 1) {
                        options[i].degrees[j] += (-90 + (90 * firstBottom));
                    }
                }
            }

            if (OPTION_SHUFFLE) {
                if (difficult >= DIFFICULT_NORMAL) {
                    // chars is read by createCubePlan and createCubeData only after this point, so
                    // any change made here reaches the net and the cubes alike.
                    MathUtils.shuffle(chars);
                }
                if (difficult >= DIFFICULT_HARD) {
                    // Each face gets 0, 90, 180 or 270, written into the caller's array.
                    for (int i = 0; i < faceDegrees.length; i++) {
                        faceDegrees[i] = new Random().nextInt(4) * 90;
                    }
                    // Adds each face's own turn to every row that shows it, so a turned net square
                    // and its cube faces agree.
                    for (int i = 0; i < 24; i++) {
                        for (int j = 0; j < 3; j++) {
                            int index = options[i].indexes[j];
                            options[i].degrees[j] += faceDegrees[index - 1];
                        }
                    }
                }
            }

            // Brings every angle to -90, 0, 90 or 180, so that an equal turn always yields the
            // same key text. The ifs run in sequence: 630 becomes 270 by the modulo and then -90,
            // while -270 becomes 90.
            for (int i = 0; i < 24; i++) {
                for (int j = 0; j < 3; j++) {
                    if (options[i].degrees[j] >= 360) {
                        options[i].degrees[j] = options[i].degrees[j] % 360;
                    }
                    if (options[i].degrees[j] == -360) {
                        options[i].degrees[j] = 0;
                    }
                    if (options[i].degrees[j] == 270) {
                        options[i].degrees[j] = -90;
                    }
                    if (options[i].degrees[j] == -270) {
                        options[i].degrees[j] = 90;
                    }
                    if (options[i].degrees[j] == -180) {
                        options[i].degrees[j] = 180;
                    }
                }
            }

            return options;
        }

        public void setChars(String[] chars) {
            // Copies chars.length entries into six slots. More than six throws
            // ArrayIndexOutOfBoundsException, and fewer keep the defaults in the remaining slots.
            System.arraycopy(chars, 0, this.chars, 0, chars.length);
            init();
        }

        /**
         * Builds a round from scratch: random net columns for the top and bottom squares, the
         * valid rows and their keys, one correct and optionCount-1 wrong options in shuffled
         * slots, then every size from the current width. It needs a laid-out view.
         */
        public void init() {
            // Clears any highlight from the previous round and re-enables taps after a result.
            touchDownIndex = -1;
            setEnabled(true);

            //parameters start
            int[] faceDegrees = new int[]{0, 0, 0, 0, 0, 0};
            // Net grid position for each face: face 1 in row 0, faces 2 to 5 across row 1 in
            // columns 0 to 3, face 6 in row 2. The top and bottom columns are then replaced with a
            // random 0 to 3.
            int[] rowIndex = new int[]{0, 1, 1, 1, 1, 2};
            int[] columnIndex = new int[]{1, 0, 1, 2, 3, 1};
            // The same random columns go to createOptionAll, which turns faces 1 and 6 to match.
            int newTop = new Random().nextInt(4);
            int newBottom = new Random().nextInt(4);
            columnIndex[0] = newTop;
            columnIndex[5] = newBottom;
            //parameters end

            Option[] optionAll = createOptionAll(faceDegrees, newTop, newBottom);

            // Keys are taken before any option is copied or altered, so they describe only valid
            // rows.
            for (int i = 0; i < 24; i++) {
                optionStrs[i] = Arrays.toString(optionAll[i].indexes) + Arrays.toString(optionAll[i].degrees);
            }

            // The correct option goes in first; the wrong ones follow.
            options = new ArrayList<>();
            Option option;
            if (NEXT_OPTIONS_RANDOM) {
                option = getRandomOption(optionAll);
            } else {
                option = getNextOption(optionAll);
            }
            Log.d(TAG, Arrays.toString(option.degrees));
            options.add(option);
            // Each wrong option starts from a random valid row and is then altered by
            // createInCorrectOption.
            for (int i = 0; i < optionCount - 1; i++) {
                Option op = createInCorrectOption(optionAll);
                options.add(op);
            }
            // Randomizes which slot, and therefore which letter, holds the correct cube.
            Collections.shuffle(options);

            Log.d(TAG, Arrays.toString(option.indexes));

            // The net is four squares wide, but each square is a sixth of the content width: with
            // 600 px, a square is 100 px and the net spans 400 px.
            rectEdgeLength = (getWidth() - getPaddingStart() - getPaddingEnd()) / 6f;
            textPaint = PaintUtils.createTextPaint(ContextCompat.getColor(getContext(), R.color.black), Paint.Align.CENTER, rectEdgeLength * 0.7f);
            textPaint.setFakeBoldText(true);

            // Centres the net: (600 - 400) / 2 = 100 px on each side.
            offsetLeft = (getWidth() - getPaddingStart() - getPaddingEnd() - 4 * rectEdgeLength) / 2f;

            // faceDegrees now holds any hard-mode turns from createOptionAll, so the net is
            // rotated the same way as the answers.
            cubePlan = createCubePlan(faceDegrees, chars);
            cubes = createCubeData(faceDegrees, chars, options);
            Log.d(TAG, cubes[0].topChar + "|" + cubes[0].leftChar + "|" + cubes[0].rightChar);

            cubePlanView = createCubePlanView(rectEdgeLength, textPaint, columnIndex, rowIndex);

            optionSpace = getResources().getDimensionPixelOffset(R.dimen.dp16);

            // Splits the width into optionCount cubes with optionSpace before, between and after
            // them: 600 px with 40 px gaps gives (600 - 5*40) / 4 = 100 px per cube.
            float width = ((getWidth() - getPaddingEnd() - getPaddingStart()) * 1f - (optionCount + 1) * optionSpace) / optionCount;
            cubeViews = createCubeViews(width, optionSpace, options);

            // Shows the score carried across rounds, e.g. "2 / 5".
            binding.tvSubject.setText(MessageFormat.format("{0} / {1}", correctCount, correctTotal));

            // Set only after all arrays are built, since onDraw reads all of them once this is
            // true.
            initialized = true;
            invalidate();
        }

        private CubePlan createCubePlan(int[] faceDegrees, String[] chars) {
            CubePlan plan = new CubePlan();
            for (int i = 0; i < 6; i++) {
                plan.getChars()[i] = chars[i];
                plan.getDegrees()[i] = faceDegrees[i];
            }
            return plan;
        }

        /**
         * Looks up face characters by the 1-based numbers in each option. The array has six slots,
         * but only the first optionCount are filled, and onDraw reads only those.
         */
        private Cube[] createCubeData(int[] faceDegrees, String[] chars, List<Option> options) {
            Cube[] cubes = new Cube[6];
            for (int j = 0; j < optionCount; j++) {
                cubes[j] = new Cube();

                int[] indexes = options.get(j).getIndexes();
                cubes[j].topChar = chars[indexes[0] - 1];
                cubes[j].leftChar = chars[indexes[1] - 1];
                cubes[j].rightChar = chars[indexes[2] - 1];

                int[] degrees = options.get(j).getDegrees();
                cubes[j].topDegree = degrees[0];
                cubes[j].leftDegree = degrees[1];
                cubes[j].rightDegree = degrees[2];
            }
            return cubes;
        }


        /**
         * Returns a copy of row current and advances the cursor, wrapping from 23 to 0, so
         * successive rounds walk the table in order.
         */
        private Option getNextOption(Option[] optionAll) {
            int[] indexes = new int[3];
            int[] degrees = new int[3];
            for (int j = 0; j < 3; j++) {
                indexes[j] = optionAll[current].indexes[j];
                degrees[j] = optionAll[current].degrees[j];
            }
            current++;
            if (current >= 24) {
                current = 0;
            }
            return new Option(indexes, degrees);
        }

        /**
         * Picks any row uniformly and returns copies of its arrays, so edits to the result leave
         * optionAll intact for later picks.
         */
        private Option getRandomOption(Option[] optionAll) {
            Option option = optionAll[new Random().nextInt(optionAll.length)];
            int[] indexes = new int[3];
            int[] degrees = new int[3];
            for (int j = 0; j < 3; j++) {
                indexes[j] = option.indexes[j];
                degrees[j] = option.degrees[j];
            }
            return new Option(indexes, degrees);
        }


        /**
         * Starts from a valid row, turns the left and right characters by 90, 180 or 270 each,
         * then replaces the left and right face numbers with ones not already shown; the top stays
         * as in the row.
         */
        private Option createInCorrectOption(Option[] optionAll) {
            Option option = getRandomOption(optionAll);
            option.degrees[1] = addRightDegree(option.degrees[1]);
            option.degrees[2] = addRightDegree(option.degrees[2]);

            if (TOP_BOTTOM_BLOCK_RANDOM_MOVE) {
                option.indexes[1] = changeNumber(option);
                option.indexes[2] = changeNumber(option);
            }
            return option;
        }

        /**
         * Adds 90, 180 or 270, and a sum over 360 loses 360: 180 + 270 = 450 becomes 90, while -90
         * + 180 stays 90.
         */
        private int addRightDegree(int oldDegree) {
            int degree = (new Random().nextInt(3) + 1) * 90;
            int newDegree = oldDegree + degree;
            if (newDegree > 360) {
                newDegree = newDegree - 360;
            }
            return newDegree;
        }

        /**
         * Collects the numbers 1 to 6 not among the three shown and picks one. With three distinct
         * numbers shown there are exactly three candidates, matching nextInt(3); e.g. {1, 2, 3}
         * leaves 4, 5 or 6. The right-face call runs after the left has changed, so it also
         * excludes the new left number.
         */
        private int changeNumber(Option option) {
            List<Integer> candidates = new ArrayList<>();
            for (int n = 1; n <= 6; n++) {
                if (n == option.indexes[0] || n == option.indexes[1] || n == option.indexes[2]) {
                    continue;
                }
                candidates.add(n);
            }
            int randInt = new Random().nextInt(3);
            return candidates.get(randInt);
        }

        /**
         * Isometric cube: the top is a rhombus of width edge and height topHeight = edge/√3, which
         * makes its sides 30° slopes. The left and right faces are each half that width, and
         * topHeight/2 is the vertical drop of those slopes.
         */
        private CubeView[] createCubeViews(float edge, float optionSpace, List<Option> options) {
            // With a cube width of 100, rectEdge is 50 and topHeight is about 57.7.
            float rectEdge = edge / 2;
            float topHeight = edge / SQRT3;

            CubeView[] cubeViews = new CubeView[optionCount];
            for (int j = 0; j < optionCount; j++) {
                cubeViews[j] = new CubeView();
                cubeViews[j].setTextPaint(PaintUtils.createTextPaint(ContextCompat.getColor(getContext(), R.color.black), Paint.Align.CENTER, rectEdge * 0.7f));


                // The rhombus is inscribed in rectTop; the left and right rects start half the top
                // height down, where the rhombus has its side corners.
                RectF rectTop = new RectF(0, 0, edge, topHeight);
                cubeViews[j].setRectTop(rectTop);
                RectF rectLeft = new RectF(0, topHeight / 2, rectEdge, topHeight / 2 + rectEdge);
                cubeViews[j].setRectLeft(rectLeft);
                RectF rectRight = new RectF(rectEdge, topHeight / 2, rectEdge + rectEdge, topHeight / 2 + rectEdge);
                cubeViews[j].setRectRight(rectRight);

                // Tilt for the top text's pivot box: 15 for top angles 0 and 180, -15 for ±90,
                // matching the skew sign onDraw picks for each.
                float rotateAngle = 15;
                int topDegree = options.get(j).degrees[0];
                if (topDegree == 0 || topDegree == 180) {
                    rotateAngle = 15;
                } else if (options.get(j).degrees[0] == -90 || options.get(j).degrees[0] == 90) {
                    rotateAngle = -15;
                }

                // Box enlarged by the tilt: with edge 100 at 15°, width = 0.268*57.7 + 100 ≈ 115.5
                // and height = 0.268*100 + 57.7 ≈ 84.5.
                float width = (float) Math.tan(Math.toRadians(rotateAngle)) * rectTop.height() + rectTop.width();
                float height = (float) Math.tan(Math.toRadians(rotateAngle)) * rectTop.width() + rectTop.height();
                RectF rectTopNew = new RectF(0, 0, width, height);
                cubeViews[j].setRectTopNew(rectTopNew);

                float baselineTop = PaintUtils.getBaselineY(cubeViews[j].getRectTop(), cubeViews[j].getTextPaint());
                cubeViews[j].setBaselineTop(baselineTop);
                float baselineLeft = PaintUtils.getBaselineY(cubeViews[j].getRectLeft(), cubeViews[j].getTextPaint());
                cubeViews[j].setBaselineLeft(baselineLeft);
                float baselineRight = PaintUtils.getBaselineY(cubeViews[j].getRectRight(), cubeViews[j].getTextPaint());
                cubeViews[j].setBaselineRight(baselineRight);


                // Rhombus through the midpoints of rectTop's sides: (0, 28.9), (50, 0), (100,
                // 28.9), (50, 57.7) for edge 100.
                Path top = new Path();
                top.moveTo(cubeViews[j].getRectTop().left, cubeViews[j].getRectTop().centerY());
                top.lineTo(cubeViews[j].getRectTop().centerX(), cubeViews[j].getRectTop().top);
                top.lineTo(cubeViews[j].getRectTop().right, cubeViews[j].getRectTop().centerY());
                top.lineTo(cubeViews[j].getRectTop().centerX(), cubeViews[j].getRectTop().bottom);
                top.close();
                cubeViews[j].setPathTop(top);

                // Left face: its inner edge drops topHeight/2 to meet the rhombus's bottom corner,
                // giving (0, 28.9), (50, 57.7), (50, 107.7), (0, 78.9).
                Path left = new Path();
                left.moveTo(cubeViews[j].getRectLeft().left, cubeViews[j].getRectLeft().top);
                left.lineTo(cubeViews[j].getRectLeft().right, cubeViews[j].getRectLeft().top + topHeight / 2);
                left.lineTo(cubeViews[j].getRectLeft().right, cubeViews[j].getRectLeft().bottom + topHeight / 2);
                left.lineTo(cubeViews[j].getRectLeft().left, cubeViews[j].getRectLeft().bottom);
                left.close();
                cubeViews[j].setPathLeft(left);

                // Mirror of the left face: (50, 57.7), (100, 28.9), (100, 78.9), (50, 107.7).
                Path right = new Path();
                right.moveTo(cubeViews[j].getRectRight().left, cubeViews[j].getRectRight().top + topHeight / 2);
                right.lineTo(cubeViews[j].getRectRight().right, cubeViews[j].getRectRight().top);
                right.lineTo(cubeViews[j].getRectRight().right, cubeViews[j].getRectRight().bottom);
                right.lineTo(cubeViews[j].getRectRight().left, cubeViews[j].getRectRight().bottom + topHeight / 2);
                right.close();
                cubeViews[j].setPathRight(right);

                // Runs from the top of the rhombus to the cube's lowest point (78.9 + 28.9 =
                // 107.7). It is shifted j slots by edge plus optionSpace, the same step onDraw
                // translates by, so it lines up with the drawn cube in option-row coordinates.
                RectF area = new RectF(rectTop.left, rectTop.top, rectTop.right, cubeViews[j].rectLeft.bottom + topHeight / 2);
                area.offset(j * (optionSpace + edge), 0);
                cubeViews[j].setArea(area);
            }


            return cubeViews;
        }

        /**
         * Places each face's square at column*edge, row*edge in net coordinates and stores the
         * baseline that PaintUtils.getBaselineY returns for that square and paint.
         */
        private CubePlanView createCubePlanView(float edge, TextPaint textPaint, int[] columnIndex, int[] rowIndex) {
            CubePlanView planView = new CubePlanView();
            for (int i = 0; i < 6; i++) {
                int x = columnIndex[i];
                int y = rowIndex[i];

                RectF rect = new RectF(x * edge, y * edge, x * edge + edge, y * edge + edge);
                planView.getRects()[i] = rect;
                planView.getBaselines()[i] = PaintUtils.getBaselineY(rect, textPaint);
            }

            return planView;
        }

        /**
         * Paints a 200x200 white bitmap with an outline from 4 to 195 plus a pattern: 0 and 1 are
         * single diagonals, 2 is horizontal, 3 is vertical, 4 is both diagonals and 5 is a cross;
         * other types draw only the outline. Its bounds scale it to an edge-sized square.
         */
        private Drawable createRectAndPattern(float edge, int patternType) {
            int padding = 4;
            Rect rect = new Rect(padding, padding, 195, 195);
            Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);

            canvas.drawRect(rect, linePaint);
            if (patternType == 0) {
                canvas.drawLine(rect.left, rect.top, rect.right, rect.bottom, linePaint);
            } else if (patternType == 1) {
                canvas.drawLine(rect.right, rect.top, rect.left, rect.bottom, linePaint);
            } else if (patternType == 2) {
                canvas.drawLine(rect.left, rect.centerY(), rect.right, rect.centerY(), linePaint);
            } else if (patternType == 3) {
                canvas.drawLine(rect.centerX(), rect.top, rect.centerX(), rect.bottom, linePaint);
            } else if (patternType == 4) {
                canvas.drawLine(rect.left, rect.top, rect.right, rect.bottom, linePaint);
                canvas.drawLine(rect.right, rect.top, rect.left, rect.bottom, linePaint);
            } else if (patternType == 5) {
                canvas.drawLine(rect.centerX(), rect.top, rect.centerX(), rect.bottom, linePaint);
                canvas.drawLine(rect.left, rect.centerY(), rect.right, rect.centerY(), linePaint);
            }

            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            drawable.setBounds(0, 0, (int) edge, (int) edge);

            return drawable;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            if (initialized) {
                canvas.save();
                // Net origin: padding plus the centring offset; each square then uses its own net
                // coordinates.
                canvas.translate(getPaddingStart() + offsetLeft, getPaddingTop());
                for (int j = 0; j < cubePlanView.getRects().length; j++) {
                    canvas.drawRect(cubePlanView.getRects()[j], expandFillPaint);
                    canvas.drawRect(cubePlanView.getRects()[j], linePaint);

                    canvas.save();
                    // Turns only the character, about the square's centre, by that face's net
                    // rotation.
                    canvas.rotate(cubePlan.getDegrees()[j], cubePlanView.getRects()[j].centerX(), cubePlanView.getRects()[j].centerY());
                    canvas.drawText(cubePlan.getChars()[j], cubePlanView.getRects()[j].centerX(), cubePlanView.getBaselines()[j], textPaint);
                    canvas.restore();
                }
                canvas.restore();

                //draw tip text
                canvas.save();
                // The net covers rows 0 to 2, so the tip sits one square below it.
                canvas.translate(0, getPaddingTop() + rectEdgeLength * 4);
                canvas.drawText(getString(R.string.cube_projection_tip), getWidth() / 2f, 0, tipTextPaint);
                canvas.restore();

                //draw options
                canvas.save();
                // Option-row origin; onTouchEvent subtracts these same offsets before testing
                // areas.
                canvas.translate(getPaddingStart() + optionSpace, getPaddingTop() + rectEdgeLength * 5);
                for (int n = 0; n < optionCount; n++) {
                    canvas.save();
                    // Moves to slot n, using the same step as the hit areas, since rectTop's width
                    // equals the cube width.
                    canvas.translate((cubeViews[n].getRectTop().width() + optionSpace) * n, 0);
                    // Letter above the cube, raised a third of a net square.
                    canvas.drawText(ABCD[n], cubeViews[n].getRectTop().centerX(), -rectEdgeLength / 3, tipTextPaint);

                    if (touchDownIndex == n) {
                        canvas.drawPath(cubeViews[n].getPathTop(), fillPaint);
                        canvas.drawPath(cubeViews[n].getPathLeft(), fillPaint);
                        canvas.drawPath(cubeViews[n].getPathRight(), fillPaint);
                    } else {
                        canvas.drawPath(cubeViews[n].getPathTop(), cube2FillPaint);
                        canvas.drawPath(cubeViews[n].getPathLeft(), cube1FillPaint);

                        canvas.drawPath(cubeViews[n].getPathRight(), cube0FillPaint);
                    }

                    // Outlines go after the fills so the edges stay visible.
                    canvas.drawPath(cubeViews[n].getPathTop(), cubeLinePaint);
                    canvas.drawPath(cubeViews[n].getPathLeft(), cubeLinePaint);
                    canvas.drawPath(cubeViews[n].getPathRight(), cubeLinePaint);

                    canvas.save();
                    // Moves the pivot box's centre onto the rhombus centre, then turns the text by
                    // topDegree - 45 (0 gives -45, 90 gives 45, 180 gives 135, -90 gives 225) and
                    // skews it by ±15° so it lies along the rhombus. Any other topDegree draws the
                    // text unturned.
                    canvas.translate(cubeViews[n].getRectTop().centerX() - cubeViews[n].getRectTopNew().centerX(), cubeViews[n].getRectTop().centerY() - cubeViews[n].getRectTopNew().centerY());
                    if (cubes[n].getTopDegree() == 0) {
                        canvas.rotate(-45, cubeViews[n].getRectTopNew().centerX(), cubeViews[n].getRectTopNew().centerY());
                        canvas.skew((float) Math.tan(Math.toRadians(15)), (float) Math.tan(Math.toRadians(15)));
                    } else if (cubes[n].getTopDegree() == 90) {
                        canvas.rotate(45, cubeViews[n].getRectTopNew().centerX(), cubeViews[n].getRectTopNew().centerY());
                        canvas.skew((float) Math.tan(Math.toRadians(-15)), (float) Math.tan(Math.toRadians(-15)));
                    } else if (cubes[n].getTopDegree() == -90) {
                        canvas.rotate(225, cubeViews[n].getRectTopNew().centerX(), cubeViews[n].getRectTopNew().centerY());
                        canvas.skew((float) Math.tan(Math.toRadians(-15)), (float) Math.tan(Math.toRadians(-15)));
                    } else if (cubes[n].getTopDegree() == 180) {
                        canvas.rotate(135, cubeViews[n].getRectTopNew().centerX(), cubeViews[n].getRectTopNew().centerY());
                        canvas.skew((float) Math.tan(Math.toRadians(15)), (float) Math.tan(Math.toRadians(15)));
                    }
                    canvas.drawText(cubes[n].getTopChar(), cubeViews[n].getRectTop().centerX(), cubeViews[n].getBaselineTop(), cubeViews[n].getTextPaint());
                    canvas.restore();

                    canvas.save();
                    // A vertical shear of tan 30°: y grows by x/√3, so across rectEdge 50 the text
                    // drops 28.9, the same slope as the left face path. The face rotation happens
                    // in unsheared coordinates about the rect's centre.
                    canvas.skew(0, (float) Math.tan(Math.toRadians(30)));
                    canvas.rotate(cubes[n].getLeftDegree(), cubeViews[n].getRectLeft().centerX(), cubeViews[n].getRectLeft().centerY());
                    canvas.drawText(cubes[n].getLeftChar(), cubeViews[n].getRectLeft().centerX(), cubeViews[n].getBaselineLeft(), cubeViews[n].getTextPaint());
                    canvas.restore();

                    canvas.save();
                    // Shear the other way plus a topHeight shift: (100, 28.9) maps to 28.9 + 57.7
                    // - 57.7 = 28.9 and (50, 28.9) maps to 57.7, matching the right face's top
                    // edge.
                    canvas.skew(0, (float) Math.tan(Math.toRadians(-30)));
                    canvas.translate(0, cubeViews[n].getRectTop().height());
                    canvas.rotate(cubes[n].getRightDegree(), cubeViews[n].getRectRight().centerX(), cubeViews[n].getRectRight().centerY());
                    canvas.drawText(cubes[n].getRightChar(), cubeViews[n].getRectRight().centerX(), cubeViews[n].getBaselineRight(), cubeViews[n].getTextPaint());
                    canvas.restore();

                    canvas.restore();
                }
                canvas.restore();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every event is consumed by returning true, so ACTION_UP follows ACTION_DOWN; while
            // the view is disabled, events are swallowed and nothing changes.
            if (isEnabled()) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Converts to option-row coordinates by subtracting the same offsets onDraw
                    // translates by.
                    touchDownIndex = findCubeView(event.getX() - getPaddingStart() - optionSpace, event.getY() - getPaddingTop() - rectEdgeLength * 5);
                    invalidate();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Judges the slot chosen on press without a new hit test, so lifting elsewhere
                    // still judges the pressed slot.
                    verifyCorrect();
                    invalidate();
                }
            }
            return true;
        }

        private void verifyCorrect() {
            // A press outside every cube does nothing.
            if (touchDownIndex == -1) {
                return;
            }
            Option touchOption = options.get(touchDownIndex);
            Log.d(TAG, "touchOption " + Arrays.toString(touchOption.degrees));
            if (search(touchOption)) {
                Log.d(TAG, "correct");
                correctCount++;
                if (correctCount >= correctTotal) {
                    // Final answer: the result is shown without startLoading, taps are blocked,
                    // and the win dialog and an ad request follow instead of a new round.
                    binding.resultView.showResult(true);
                    gameView.setEnabled(false);
                    showWinDialog();
                    ((MyApplication) getApplication()).showAdIfAvailable(CubeProjectionActivity.this, () -> {
                    });
                } else {
                    showCorrectAnimator();
                }
            } else {
                Log.d(TAG, "incorrect");
                showInCorrectAnimator();
            }
        }

        /**
         * Linear scan of the 24 keys for the exact text of the tapped option, so only an angle
         * written in createOptionAll's -90 to 180 form can match.
         */
        private boolean search(Option touchOption) {
            for (String str : optionStrs) {
                if (str.equals(Arrays.toString(touchOption.indexes) + Arrays.toString(touchOption.degrees))) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Returns the first area containing the point, or -1; RectF.contains excludes the right
         * and bottom edges.
         */
        private int findCubeView(float x, float y) {
            for (int j = 0; j < cubeViews.length; j++) {
                if (cubeViews[j].getArea().contains(x, y)) {
                    return j;
                }
            }
            return -1;
        }
    }
}
