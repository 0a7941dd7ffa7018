/*
 * Robolectric tests that drive the health self-test screens through their views: the eight-card
 * daily test in a ViewPager, the score screen it opens, and the special and constitution
 * questionnaires. Before each test, setUp logs in a verified user and keeps its token. The tests
 * pass that token to TestSupport.post to read back what the backend stored after a screen submits.
 * The helper swipeUp sends a synthetic finger gesture to the card pager, and settle lets the
 * resulting page change finish. The helper answer picks one option from the option list nested
 * inside a questionnaire row.
 */
package cn.lorleren.app.model.health;

import static cn.lorleren.app.TestSupport.post;
import static cn.lorleren.app.TestSupport.loginVerified;
import static cn.lorleren.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lorleren.app.model.health.activity.DailyTestActivity;
import cn.lorleren.app.model.health.activity.HealthScoreActivity;
import cn.lorleren.app.model.health.activity.SpecialTestDetailActivity;
import cn.lorleren.app.model.health.activity.SpecialTestDetailNewActivity;
import cn.lorleren.app.model.health.activity.SpecialvaluationActivity;
import cn.lorleren.app.model.health.activity.SpeclialTestResultActivity;
import cn.lorleren.app.model.health.adapter.CardViewPagerAdapter;
import cn.lorleren.app.model.health.entity.BarChartBean;
import cn.lorleren.app.model.health.entity.DotBean;
import cn.lorleren.app.widget.health.CombineChart;

import com.alibaba.fastjson.JSONObject;
import com.valrimex.city.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The daily self-test, the score screen and the special tests, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SelfTestJobsTest {
    /**
     * Session token of the user logged in by setUp; it is sent as the "token" parameter whenever a
     * test reads the stored health record back.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // JUnit runs this before every @Test, so each test starts with a freshly logged-in user
        // and a new token.
        token = loginVerified().getToken();
    }

    @Test
    public void dailyTestWalksEightCardsSubmitsAndShowsTheScore() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist but its
        // cards may still be loading.
        DailyTestActivity activity = Robolectric.buildActivity(DailyTestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.mvipager);
        // The cards arrive asynchronously; nothing is touched until the adapter holds all eight.
        waitFor(() -> pager.getAdapter().getCount() == 8);
        // Entry i is the text typed into card i's input field, and null leaves that card's field
        // as it is. From the later checks, card 2 is weight (65), card 3 height (170), card 4
        // waist (80) and card 5 hip (95).
        String[] typed = {null, null, "65", "170", "80", "95", null, null};
        for (int i = 0; i < 8; i++) {
            waitFor(() -> true);
            // The card fragment is taken from the adapter, and its view is looked up directly
            // rather than through the pager's children.
            Fragment card = ((CardViewPagerAdapter) pager.getAdapter()).getItem(i);
            View view = card.getView();
            if (typed[i] != null) ((EditText) view.findViewById(R.id.et_input_tz)).setText(typed[i]);
            // Cards 6 and 7 get their txt_end3 option chosen before they are confirmed.
            if (i >= 6) view.findViewById(R.id.txt_end3).performClick();
            view.findViewById(R.id.txt_sure).performClick();
            waitFor(() -> true);
            // Confirming card i moves the pager to i + 1. The last card (i = 7) is not checked,
            // because confirming it submits instead of paging.
            if (i < 7) assertEquals(i + 1, pager.getCurrentItem());
        }
        // The submit is asynchronous, so the test waits until a started activity has been recorded
        // before popping it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HealthScoreActivity.class.getName(), next.getComponent().getClassName());
        // The daily test opens the score screen with SOURCE "1"; the score-screen test opens it
        // with "2" instead.
        assertEquals("1", next.getStringExtra("SOURCE"));

        // the server kept the answers: they come back for the next test
        JSONObject res = post("get_my_health_evaluation_app", "token", token).getJSONObject("res");
        assertEquals("65", res.getString("weight"));
        assertEquals("95", res.getString("hipline"));
        assertEquals("3", res.getString("getup"));

        // The score screen is built from the intent the daily test started, so it receives the
        // same extras.
        HealthScoreActivity score = Robolectric.buildActivity(HealthScoreActivity.class, next).setup().get();
        RecyclerView suggestions = score.findViewById(R.id.rl_summary_suggest);
        assertTrue(suggestions.getAdapter().getItemCount() > 0);

        // the next daily test starts from the values given (height 170 lies past the weight card's range)
        DailyTestActivity again = Robolectric.buildActivity(DailyTestActivity.class).setup().get();
        ViewPager againPager = again.findViewById(R.id.mvipager);
        waitFor(() -> againPager.getAdapter().getCount() == 8);
        // Card 3 is the height card. A fresh test should prefill it from the record just stored.
        View height = ((CardViewPagerAdapter) againPager.getAdapter()).getItem(3).getView();
        assertEquals("170", ((EditText) height.findViewById(R.id.et_input_tz)).getText().toString());
    }

    /** Lets the pager's scroll run out as the screen is drawn. */
    private static void settle(View window) {
        // idleFor advances the main looper's clock by one second, so posted callbacks and timed
        // scroll steps come due and run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ViewPager advances its scroller in computeScroll, which runs only while the view tree is
        // drawn. Drawing the decor view into an off-screen bitmap makes the page change complete.
        // The window must already be laid out, because createBitmap rejects a width or height of
        // 0.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Swipes the card pager up with a finger: the next card shows, the current one is not confirmed. */
    private static void swipeUp(DailyTestActivity activity, ViewPager pager) {
        // Events go to the decor view, so they pass through normal dispatch and reach the pager as
        // a real touch would.
        View window = activity.getWindow().getDecorView();
        settle(window);
        int[] at = new int[2];
        // The pager's top-left corner in window coordinates turns its own sizes into window
        // positions for the events.
        pager.getLocationInWindow(at);
        // The gesture starts at the horizontal centre, 80% of the way down the pager, and moves up
        // by 6% of the height per step. With a pager 1000 px high, the finger goes from y = top +
        // 800 to y = top + 200 over ten moves.
        float x = at[0] + pager.getWidth() / 2f, y = at[1] + pager.getHeight() * 0.8f, step = pager.getHeight() * 0.06f;
        long t = SystemClock.uptimeMillis();
        // Every event shares downTime t, which makes them one gesture; metaState is 0.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves are 10 ms apart, so the whole drag spans 100 ms and the pager sees enough velocity
        // and distance to change page.
        for (int i = 1; i <= 10; i++) window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - step * i, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - step * 10, 0));
        // The pager is settled again, so the caller reads getCurrentItem after the page change has
        // finished.
        settle(window);
    }

    @Test
    public void aSkippedCardAndAnEmptiedFieldLeaveTheDailyTestWorking() throws Exception {
        DailyTestActivity activity = Robolectric.buildActivity(DailyTestActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.mvipager);
        waitFor(() -> pager.getAdapter().getCount() == 8);
        for (int i = 0; i < 8; i++) {
            waitFor(() -> true);
            View view = ((CardViewPagerAdapter) pager.getAdapter()).getItem(i).getView();
            // The card is left without confirming it, so no value for it is sent.
            if (i == 3) { // the height card is swiped past
                swipeUp(activity, pager);
                // The swipe alone moved the pager from card 3 to card 4.
                assertEquals(4, pager.getCurrentItem());
                continue;
            }
            if (i == 4) ((EditText) view.findViewById(R.id.et_input_tz)).setText(""); // the waist emptied
            if (i >= 6) view.findViewById(R.id.txt_end3).performClick();
            view.findViewById(R.id.txt_sure).performClick();
            waitFor(() -> true);
            // After the emptied waist field is confirmed, the card shows "30" in place of the
            // blank.
            if (i == 4) assertEquals("30", ((EditText) view.findViewById(R.id.et_input_tz)).getText().toString());
        }
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        JSONObject res = post("get_my_health_evaluation_app", "token", token).getJSONObject("res");
        // The "30" shown on the card is also what was stored as the waistline.
        assertEquals("30", res.getString("waistline"));
        // The skipped height card leaves no height in the record; fastjson's getString gives null
        // for a missing key or a JSON null.
        assertNull(res.getString("height"));

        // the next daily test opens with the record that has no height
        DailyTestActivity again = Robolectric.buildActivity(DailyTestActivity.class).setup().get();
        ViewPager againPager = again.findViewById(R.id.mvipager);
        waitFor(() -> againPager.getAdapter().getCount() == 8);
        View height = ((CardViewPagerAdapter) againPager.getAdapter()).getItem(3).getView();
        // With no stored height, the reopened height card starts with an empty field rather than a
        // number.
        assertEquals("", ((EditText) height.findViewById(R.id.et_input_tz)).getText().toString());
    }

    @Test
    public void scoreScreenShowsTheTrendAndTheNewestResult() throws Exception {
        // SOURCE "2" opens the score screen on its own, without coming from the daily test.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HealthScoreActivity.class);
        intent.putExtra("SOURCE", "2");
        HealthScoreActivity score = Robolectric.buildActivity(HealthScoreActivity.class, intent).setup().get();
        TextView time = score.findViewById(R.id.txt_testtime);
        // The test time is filled in after the screen loads its data, so the test waits for
        // non-empty text.
        waitFor(() -> time.getText().length() > 0);
        assertEquals("检测时间:2026-12-10 08:30", time.getText().toString());
        assertEquals(View.VISIBLE, score.findViewById(R.id.cb_chart).getVisibility());
        // a trend whose scores are all 0, handed over as the screen hands over its bars, still draws
        CombineChart chart = score.findViewById(R.id.cb_chart);
        chart.setItems(Collections.singletonList(new BarChartBean(1, "一", true, 0, 0, 0)), Collections.singletonList(new DotBean(0, true)));
        // The bitmap is one pixel larger in each direction than the chart, so createBitmap still
        // gets a positive size if the chart measured 0 wide or high. The test passes as long as
        // draw throws nothing.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth() + 1, chart.getHeight() + 1, Bitmap.Config.ARGB_8888)));
    }

    /** Option k of question q of a questionnaire list (the new kind: options in a nested list). */
    private static void answer(RecyclerView questions, int q, int k) throws Exception {
        // RecyclerView binds only rows near the visible area, and findViewHolderForAdapterPosition
        // returns null for unbound ones. Scrolling first and then waiting makes row q available.
        questions.scrollToPosition(q);
        waitFor(() -> questions.findViewHolderForAdapterPosition(q) != null);
        // Each question row holds its own RecyclerView of options, so option k is looked up in
        // that nested list.
        RecyclerView options = questions.findViewHolderForAdapterPosition(q).itemView.findViewById(R.id.recycler_option);
        waitFor(() -> options.findViewHolderForAdapterPosition(k) != null);
        // The click goes to the option's text view inside the nested row.
        options.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.tv_option).performClick();
        waitFor(() -> true);
    }

    @Test
    public void specialTestResumesWhereItWasLeftAndShowsItsResult() throws Exception {
        SpecialvaluationActivity list = Robolectric.buildActivity(SpecialvaluationActivity.class).setup().get();
        RecyclerView tests = list.findViewById(R.id.rl_list);
        // The test rows load asynchronously; row 1 must be bound before its button can be clicked.
        waitFor(() -> tests.findViewHolderForAdapterPosition(1) != null);
        assertEquals(4, tests.getAdapter().getItemCount());
        tests.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_look).performClick();
        // getNextStartedActivity removes the intent from the queue, so later peeks see only
        // intents started after this point.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SpecialTestDetailNewActivity.class.getName(), open.getComponent().getClassName());

        // The intent `open` is used for both this screen and the reopened one, so both show the
        // same test.
        SpecialTestDetailNewActivity first = Robolectric.buildActivity(SpecialTestDetailNewActivity.class, open).setup().get();
        TextView num = first.findViewById(R.id.txt_num);
        // txt_num shows answered/total; contentEquals compares the CharSequence without converting
        // it to a String.
        waitFor(() -> "0/2".contentEquals(num.getText()));
        answer(first.findViewById(R.id.rlv_child), 0, 0);
        assertEquals("1/2", num.getText().toString());

        // opened again later: the first answer is still there
        SpecialTestDetailNewActivity again = Robolectric.buildActivity(SpecialTestDetailNewActivity.class, open).setup().get();
        TextView againNum = again.findViewById(R.id.txt_num);
        // The fresh instance starts at "1/2", which proves the first answer was kept between
        // openings.
        waitFor(() -> "1/2".contentEquals(againNum.getText()));
        answer(again.findViewById(R.id.rlv_child), 1, 0);
        // Once every question has an answer, the counter reads "完成", and clicking it submits.
        assertEquals("完成", againNum.getText().toString());
        againNum.performClick();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent result = shadowOf(again).getNextStartedActivity();
        assertEquals(SpeclialTestResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen receives TYPE 1, the same type the next test passes when it opens the
        // questionnaire directly.
        assertEquals(1, result.getIntExtra("TYPE", 0));

        SpeclialTestResultActivity shown = Robolectric.buildActivity(SpeclialTestResultActivity.class, result).setup().get();
        // This is the result text expected when option 0 is chosen for both questions.
        assertEquals("风险较高，建议尽快就医。",
                ((TextView) shown.findViewById(R.id.txt_manifestations)).getText().toString());
    }

    @Test
    public void aFreshSpecialTestRefusesSkippingAndKeepsAChangedAnswer() throws Exception {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SpecialTestDetailNewActivity.class);
        // TYPE 1 opens the same kind of questionnaire as row 1 of the list, without going through
        // the list.
        open.putExtra("TYPE", 1);
        SpecialTestDetailNewActivity test = Robolectric.buildActivity(SpecialTestDetailNewActivity.class, open).setup().get();
        RecyclerView questions = test.findViewById(R.id.rlv_child);
        TextView num = test.findViewById(R.id.txt_num);
        waitFor(() -> "0/2".contentEquals(num.getText()));
        // Question 1 is answered before question 0, which the screen refuses with a toast; the
        // counter stays at "0/2".
        answer(questions, 1, 0);
        assertEquals("不能跳跃答题", ShadowToast.getTextOfLatestToast());
        assertEquals("0/2", num.getText().toString());

        answer(questions, 0, 0);
        answer(questions, 1, 0);
        assertEquals("完成", num.getText().toString());
        // the first answer changed once all are given
        answer(questions, 0, 2);
        assertEquals("完成", num.getText().toString());
    }

    @Test
    public void aConstitutionAnswerChangedAfterTheLastIsKept() throws Exception {
        // The constitution test is built without an intent and has three questions. Each row
        // offers its options as separate views such as txt_always, txt_no and txt_often.
        SpecialTestDetailActivity test = Robolectric.buildActivity(SpecialTestDetailActivity.class).setup().get();
        RecyclerView questions = test.findViewById(R.id.rlv_child);
        TextView num = test.findViewById(R.id.txt_num);
        waitFor(() -> "0/3".contentEquals(num.getText()));
        // the three in turn, then the first changed
        int[] rows = {0, 1, 2, 0}, options = {R.id.txt_always, R.id.txt_no, R.id.txt_no, R.id.txt_often};
        // Step i clicks options[i] on row rows[i]; the fourth step returns to row 0 and changes
        // its answer to txt_often.
        for (int i = 0; i < rows.length; i++) {
            // q is copied into a local that never changes, so the waitFor lambda can capture it.
            int q = rows[i];
            questions.scrollToPosition(q);
            waitFor(() -> questions.findViewHolderForAdapterPosition(q) != null);
            questions.findViewHolderForAdapterPosition(q).itemView.findViewById(options[i]).performClick();
            waitFor(() -> true);
        }
        assertEquals("完成", num.getText().toString());
    }

    @Test
    public void constitutionTestRefusesSkippingAndUnansweredSubmit() throws Exception {
        SpecialTestDetailActivity test = Robolectric.buildActivity(SpecialTestDetailActivity.class).setup().get();
        RecyclerView questions = test.findViewById(R.id.rlv_child);
        TextView num = test.findViewById(R.id.txt_num);
        waitFor(() -> "0/3".contentEquals(num.getText()));

        // the second question before the first
        questions.scrollToPosition(1);
        waitFor(() -> questions.findViewHolderForAdapterPosition(1) != null);
        // Row 1 is answered while row 0 is still open, which triggers the refusal.
        questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_often).performClick();
        assertEquals("不能跳跃答题", ShadowToast.getTextOfLatestToast());
        assertEquals("0/3", num.getText().toString());
        // nothing is sent while questions are open
        assertFalse(num.performClick());

        // All three questions are then answered in order with txt_always.
        for (int q = 0; q < 3; q++) {
            // at is an effectively final copy of q for the lambda below.
            int at = q;
            questions.scrollToPosition(q);
            waitFor(() -> questions.findViewHolderForAdapterPosition(at) != null);
            questions.findViewHolderForAdapterPosition(q).itemView.findViewById(R.id.txt_always).performClick();
            waitFor(() -> true);
        }
        // Answering the last question does not open the result screen by itself; only the click on
        // the counter below does.
        assertNull(shadowOf(test).peekNextStartedActivity());
        num.performClick();
        waitFor(() -> shadowOf(test).peekNextStartedActivity() != null);
        Intent result = shadowOf(test).getNextStartedActivity();
        SpeclialTestResultActivity shown = Robolectric.buildActivity(SpeclialTestResultActivity.class, result).setup().get();
        // The result screen shows a constitution name for the answers given.
        assertTrue(((TextView) shown.findViewById(R.id.txt_physique_name)).getText().length() > 0);
    }
}
