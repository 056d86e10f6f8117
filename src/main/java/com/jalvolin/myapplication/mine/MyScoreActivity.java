/*
 * Shows a rating summary built from a serialized RspScore passed in the launching intent under
 * "comment". onCreate binds the views, then initView reads the extra, initBarChart sets up the
 * chart and its x-axis labels, and initData turns the five per-level counts into percentage shares
 * and an average. initData fills integerList from five stars down to one star, so bar index 0
 * lines up with the "五星" label, and then calls setData to hand the list to the chart. The score
 * text, the display-only rating bar and the rater count are set in the same pass. The order
 * matters: the chart must be set up and the extra read before initData runs.
 */
package com.jalvolin.myapplication.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.data.RspScore;
import com.jalvolin.myapplication.utils.AgeUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.hedgehog.ratingbar.RatingBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyScoreActivity extends BaseActivity {
    @BindView(R.id.mBarChart)
    BarChart mBarChart;
    @BindView(R.id.score_text)
    TextView scoreText;
    @BindView(R.id.ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.people_num_text)
    TextView peopleNumText;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.five_stars_text)
    TextView fiveStarsText;
    @BindView(R.id.five_stars_progress)
    ProgressBar fiveStarsProgress;
    @BindView(R.id.four_stars_text)
    TextView fourStarsText;
    @BindView(R.id.four_stars_progress)
    ProgressBar fourStarsProgress;
    @BindView(R.id.three_stars_text)
    TextView threeStarsText;
    @BindView(R.id.three_stars_progress)
    ProgressBar threeStarsProgress;
    @BindView(R.id.two_stars_text)
    TextView twoStarsText;
    @BindView(R.id.two_stars_progress)
    ProgressBar twoStarsProgress;
    @BindView(R.id.one_stars_text)
    TextView oneStarsText;
    @BindView(R.id.one_stars_progress)
    ProgressBar oneStarsProgress;

    private RspScore rspScore;
    private int oneNum = 0;
    private int twoNum = 0;
    private int threeNum = 0;
    private int fourNum = 0;
    private int fiveNum = 0;
    /**
     * Overwritten in initData once five counts are parsed, and left at 1 when initData returns
     * early.
     */
    private int totalNum = 1;//总评分人数
    private int totalScore = 0;//总分
    /**
     * Percentage per bar, ordered five stars first; setData turns index i into the bar at x = i.
     */
    private List<Integer> integerList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score);
        ButterKnife.bind(this);
        initView();
        initBarChart();
        initData();
    }

    private void initView() {
        title.setText("我的评分");
        // May be null when the extra is missing; initData checks for that before reading it.
        rspScore = (RspScore) getIntent().getSerializableExtra("comment");
        // The rating bar only displays the computed average and does not take input.
        ratingBar.setmClickable(false);
    }

    private void initBarChart() {
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);//如果设置为true，所有的 dataset 数据都会显示没有值得灰色背景，，，默认为 false
        mBarChart.setDrawGridBackground(false);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x坐标轴的位置，，默认显示在顶部
        xAxis.setDrawGridLines(false);//设置x轴上每个点对应的线,,,默认为 true
        xAxis.setDrawAxisLine(false);// 不绘制该线从 xMin值 到 xMax值,绘制颜色为 AxisLineColor
        // Five labels with a granularity of 1 keep the labels on the whole-number x positions 0 to
        // 4, the only values the formatter below names.
        xAxis.setLabelCount(5);
        xAxis.setGranularity(1);
        xAxis.setTextColor(getResources().getColor(R.color.text_normal));
        mBarChart.setDescription(null);// 设置图表的描述，对应的是右下角的英文
        mBarChart.setDrawGridBackground(false);
        mBarChart.setTouchEnabled(false);//设置图表是否响应触摸,,,默认为 true
        mBarChart.setScaleEnabled(true);//设置图表是否支持手势操作， 和 setTouchEnable(boolean) 有区别
        mBarChart.setDragEnabled(true);
        mBarChart.getAxisLeft().setEnabled(false);// 对 左-侧 Y轴进行修改, 设置为false则不显示
        mBarChart.getAxisRight().setEnabled(false);// 对 右-侧 Y轴进行修改, 设置为false则不显示
        mBarChart.animateY(2000);// 设置Y轴的动画
        mBarChart.getLegend().setEnabled(false);// 图表的标记(就是那个小方框啊)
        mBarChart.getLegend().setDrawInside(false);// 是否是图例在图表内，默认为 false
        mBarChart.getAxisRight().setLabelCount(10);//设置Y轴坐标数值个数
        mBarChart.setMaxVisibleValueCount(100);//设置在曲线图中显示的最大数量 ,数据集的 Entry总数必须在这个值和0之间，才会绘制数值,,,默认为 100
        // Maps bar positions to star names in descending order, matching the order initData fills
        // integerList; any other x value gets an empty label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String text = "";
                if (value == 0d) {
                    text = "五星";
                } else if (value == 1d) {
                    text = "四星";
                } else if (value == 2d) {
                    text = "三星";
                } else if (value == 3d) {
                    text = "二星";
                } else if (value == 4d) {
                    text = "一星";
                }
                return text;
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
    }

    /**
     * Copies integerList into bar entries at x = 0..n-1. If the chart already holds a data set,
     * its values are replaced and both the data and the chart are told to recompute; otherwise a
     * single-colour data set is built with a percent value formatter and attached. Each value is a
     * share such as 50 for half the raters.
     */
    private void setData() {
        ArrayList<BarEntry> values = new ArrayList<>();//用来存储数据
        for (int i = 0; i < integerList.size(); i++) {
            float val = integerList.get(i);
            values.add(new BarEntry(i, val));
        }
        // In this screen setData runs once per onCreate, so the chart starts with no data and the
        // else branch builds it.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setColors(new int[]{getResources().getColor(R.color.themeColor)});
            set1.setDrawValues(true);
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);// 为此图表准备数据
            BarData data = new BarData(dataSets);// 设置数据集给图表进行显示
            data.setValueTextColor(getResources().getColor(R.color.text_normal));
            data.setValueTextSize(12f);//柱条文字大小
            data.setBarWidth(0.6f);//柱条宽度
            //数值显示格式
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The cast truncates toward zero, so a value of 50.0 is drawn as "50%".
                    int intv = (int) value;
                    String Nstr = intv + "%";
                    return Nstr;
                }
            });
            mBarChart.setData(data);
            // Fits the x range to whole bars so the outermost bars are not cut off at the edges.
            mBarChart.setFitBars(true);//使两侧的柱图完全显示,,,适用于 BarChart
        }
        mBarChart.invalidate();//刷新图表
    }

    /**
     * Parses the five counts, derives the shares and the average, updates the text views and the
     * rating bar, then draws the chart.
     */
    private void initData() {
        integerList.clear();
        // With no data, integerList stays empty, setData is not called, and the score views keep
        // their layout text.
        if (rspScore == null || rspScore.getComment() == null || rspScore.getComment().size() == 0) {
            return;
        }
        // Exactly five entries are needed because indexes 0 to 4 are read below; any other size
        // also leaves the screen unfilled.
        if (rspScore.getComment().size() != 5) {
            return;
        }
        // Index 0 is one star and index 4 is five stars. getNum is parsed with Integer.parseInt,
        // so a non-numeric or null count throws a NumberFormatException out of onCreate.
        oneNum = Integer.parseInt(rspScore.getComment().get(0).getNum());
        twoNum = Integer.parseInt(rspScore.getComment().get(1).getNum());
        threeNum = Integer.parseInt(rspScore.getComment().get(2).getNum());
        fourNum = Integer.parseInt(rspScore.getComment().get(3).getNum());
        fiveNum = Integer.parseInt(rspScore.getComment().get(4).getNum());
        // Weighted sum of stars. With counts 1, 0, 0, 2, 3 for one to five stars, totalScore is 1
        // + 8 + 15 = 24 and totalNum is 6.
        totalScore = oneNum * 1 + twoNum * 2 + threeNum * 3 + fourNum * 4 + fiveNum * 5;
        totalNum = oneNum + twoNum + threeNum + fourNum + fiveNum;
        // With no raters, a full five-star bar, a 5.0 score and a count of 0 are shown, and the
        // divisions by totalNum below are skipped.
        if (totalScore == 0 || totalNum == 0) {
            integerList.add(100);
            integerList.add(0);
            integerList.add(0);
            integerList.add(0);
            integerList.add(0);

            scoreText.setText("5.0");
            ratingBar.setStar(5.0f);
            peopleNumText.setText( "0 人参与评价");
        } else {
            // Each share is the level's count taken of the rater count. With the example above,
            // five stars are 3/6 of the raters, 50.
            int oneSca = (int) Math.round(AgeUtils.div(oneNum, totalNum, 2) * 100);
            int twoSca = (int) Math.round(AgeUtils.div(twoNum, totalNum, 2) * 100);
            int threeSca = (int) Math.round(AgeUtils.div(threeNum, totalNum, 2) * 100);
            int fourSca = (int) Math.round(AgeUtils.div(fourNum, totalNum, 2) * 100);
            int fiveSca = (int) Math.round(AgeUtils.div(fiveNum, totalNum, 2) * 100);

            // Added in reverse so index 0 holds the five-star share, matching the x-axis label for
            // 0.
            integerList.add(fiveSca);
            integerList.add(fourSca);
            integerList.add(threeSca);
            integerList.add(twoSca);
            integerList.add(oneSca);

            // Scale 1 rounds the average to one decimal place: 24/6 -> 4.0, 13/3 -> 4.3, 9/2 -> 4.5.
            double divColf = div( totalScore,totalNum, 1) ;
            // Concatenation prints the double as Java formats it, so a whole average shows as
            // "4.0".
            scoreText.setText(""+divColf);
            ratingBar.setStar((float) divColf);
            peopleNumText.setText(totalNum + " 人参与评价");
        }
        setData();
    }

    /**
     * Divides through BigDecimal, building each operand from Double.toString so the decimal text
     * is used rather than the binary value, and rounds half up to scale places. For example,
     * div(2.25, 1, 1) returns 2.3. A negative scale throws IllegalArgumentException, and a zero
     * divisor makes BigDecimal.divide throw ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @OnClick(R.id.back)
    void backClick() {
        finish();
    }
}
