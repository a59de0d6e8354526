/*
 * Checks, under Robolectric, the data rules the quizzes depend on. The four DAOs are asked for
 * their question and option lists, and each result is reduced to a set of ids with ids(), so
 * counts and membership are compared without regard to order. The first two tests only read from
 * the DAOs. The third writes through the quiz helpers, and its second loop reads what the first
 * loop saved. The last test saves a question list and loads it back.
 */
package com.selneren.africaquiz;

import static com.selneren.africaquiz.QuizTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.selneren.africaquiz.db.CapitalQuizDAO;
import com.selneren.africaquiz.db.FlagQuizDAO;
import com.selneren.africaquiz.db.LandmarkQuizDAO;
import com.selneren.africaquiz.db.MapQuizDAO;
import com.selneren.africaquiz.model.Capital;
import com.selneren.africaquiz.model.Flag;
import com.selneren.africaquiz.model.Landmark;
import com.selneren.africaquiz.model.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.ToIntFunction;

/**
 * The rules the quizzes rest on: what the DAOs select from the data, and what the helpers keep.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Collects each item's id into a set, which loses order and merges repeats. A list of 53 items
     * with one repeated id gives a set of size 52, which is how these tests detect duplicates.
     */
    private static <T> Set<Integer> ids(List<T> list, ToIntFunction<T> id) {
        Set<Integer> ids = new HashSet<>();
        for (T item : list) {
            ids.add(id.applyAsInt(item));
        }
        return ids;
    }

    /**
     * Looks the name up as a drawable in the app's own package. getIdentifier returns 0 when no
     * such resource exists, so a row naming a missing image fails the test.
     */
    private static boolean isDrawable(String name) {
        return context().getResources().getIdentifier(name, "drawable", context().getPackageName()) != 0;
    }

    @Test
    public void daosSelectFiftyThreeCountriesAndThirtyLandmarks() {
        ArrayList<Flag> flags = new FlagQuizDAO().getRandomFlagImages(context());
        // The set size is checked, so 53 here means 53 distinct ids, not merely 53 rows.
        assertEquals(53, ids(flags, Flag::getId).size());
        // The other word lists are checked by list size only, so a repeated id among them would
        // not be caught here.
        assertEquals(53, new FlagQuizDAO().getRandomFlagWords(context()).size());
        assertEquals(53, new MapQuizDAO().getRandomMapWords(context()).size());
        assertEquals(53, new CapitalQuizDAO().getRandomCapitalWords(context()).size());
        for (Flag flag : flags) {
            // The Hard Quiz spells names and capitals from the letters A to Z.
            assertTrue(flag.getName(), flag.getName().matches("[A-Z]+( [A-Z]+)*"));
            // Capitals get the same check as names: words of capital letters separated by single
            // spaces. A leading, trailing or doubled space, a hyphen or a lowercase letter fails.
            // Each message is the value itself, so a failure names the entry.
            assertTrue(flag.getCapital(), flag.getCapital().matches("[A-Z]+( [A-Z]+)*"));
            assertTrue(flag.getFlag_image(), isDrawable(flag.getFlag_image()));
        }
        // Map images are only checked to resolve as drawables; their count is not asserted.
        for (Map map : new MapQuizDAO().getRandomMapImages(context())) {
            assertTrue(map.getMap_image(), isDrawable(map.getMap_image()));
        }

        ArrayList<Landmark> landmarks = new LandmarkQuizDAO().getRandomLandmarkImages(context());
        assertEquals(30, ids(landmarks, Landmark::getId).size());
        // The image and word selections must cover exactly the same 30 landmark ids, so both come
        // from one set of landmarks.
        assertEquals(ids(landmarks, Landmark::getId), ids(new LandmarkQuizDAO().getRandomLandmarkWords(context()), Landmark::getId));
        for (Landmark landmark : landmarks) {
            // isEmpty would throw on a null name, so a null landmark ends the test as an error
            // rather than as a failed assertion.
            assertFalse(landmark.getLandmark().isEmpty());
            assertTrue(landmark.getLm_image(), isDrawable(landmark.getLm_image()));
        }
    }

    @Test
    public void optionsAreThreeOrFiveAndNeverTheAnswer() {
        // The answer is the first row of a random selection, so each run may check a different
        // country.
        Flag flag = new FlagQuizDAO().getRandomFlagImages(context()).get(0);
        ArrayList<Flag> three = new FlagQuizDAO().getRandomThreeOptions(context(), flag.getId());
        ArrayList<Flag> five = new FlagQuizDAO().getRandomFiveOptions(context(), flag.getId());
        assertEquals(3, three.size());
        assertEquals(5, five.size());
        assertFalse(ids(three, Flag::getId).contains(flag.getId()));
        assertFalse(ids(five, Flag::getId).contains(flag.getId()));
        // Both option sets must leave out the answer's id. The five options are also checked for
        // repeats by comparing list size to id-set size: five options with one repeated id give a
        // set of 4.
        assertEquals(five.size(), ids(five, Flag::getId).size());

        // The other three DAOs get the exclusion check on one option size and only a size check on
        // the other.
        Capital capital = new CapitalQuizDAO().getRandomCapitalImages(context()).get(0);
        ArrayList<Capital> capitalOptions = new CapitalQuizDAO().getRandomFiveOptions(context(), capital.getId());
        assertFalse(ids(capitalOptions, Capital::getId).contains(capital.getId()));
        assertEquals(5, capitalOptions.size());
        assertEquals(3, new CapitalQuizDAO().getRandomThreeOptions(context(), capital.getId()).size());
        Map map = new MapQuizDAO().getRandomMapImages(context()).get(0);
        ArrayList<Map> mapOptions = new MapQuizDAO().getRandomThreeOptions(context(), map.getId());
        assertFalse(ids(mapOptions, Map::getId).contains(map.getId()));
        assertEquals(3, mapOptions.size());
        assertEquals(5, new MapQuizDAO().getRandomFiveOptions(context(), map.getId()).size());
        Landmark landmark = new LandmarkQuizDAO().getRandomLandmarkImages(context()).get(0);
        ArrayList<Landmark> landmarkOptions = new LandmarkQuizDAO().getRandomThreeOptions(context(), landmark.getId());
        assertFalse(ids(landmarkOptions, Landmark::getId).contains(landmark.getId()));
        assertEquals(3, landmarkOptions.size());
        assertEquals(5, new LandmarkQuizDAO().getRandomFiveOptions(context(), landmark.getId()).size());
        for (Landmark option : landmarkOptions) {
            // This rejects only an empty image name; a null name would pass.
            assertNotEquals("", option.getLm_image());
        }
    }

    /**
     * Fourteen rows, one per quiz, each pairing the helper class that stores the quiz with the
     * quiz name passed to helper. Flag and Capital have four quizzes each; Map and Landmark have
     * three.
     */
    private static final String[][] QUIZZES = {
            {"FlagQuizHelper", "FlagFourCountries"}, {"FlagQuizHelper", "FlagFourFlags"},
            {"FlagQuizHelper", "FlagSixFlags"}, {"FlagQuizHelper", "FlagWord"},
            {"MapQuizHelper", "MapFourCountries"}, {"MapQuizHelper", "MapFourFlags"}, {"MapQuizHelper", "MapWord"},
            {"CapitalQuizHelper", "CapitalFourCapitals"}, {"CapitalQuizHelper", "CapitalFourFlags"},
            {"CapitalQuizHelper", "CapitalSixFlags"}, {"CapitalQuizHelper", "CapitalWord"},
            {"LandmarkQuizHelper", "LandmarkFourCountries"}, {"LandmarkQuizHelper", "LandmarkFourFlags"},
            {"LandmarkQuizHelper", "LandmarkWord"}};

    @Test
    public void helpersKeepEachQuizApartAndDeleteRestoresTheDefaults() {
        for (String[] quiz : QUIZZES) {
            String helper = quiz[0];
            String name = quiz[1];
            // Defaults are checked after the earlier rows have already saved their values. If two
            // quizzes shared a stored key, the later one would load 3 instead of 0 and fail.
            assertEquals(name, 0, helper(helper, "Load", name, "Progress"));
            // An untouched quiz starts with five lives.
            assertEquals(name, 5, helper(helper, "Load", name, "LifeLine"));
            assertEquals(name, false, helper(helper, "Load", name, "Completion"));
            assertTrue(name, ((List<?>) helper(helper, "Load", name, "Questions")).isEmpty());

            helper(helper, "Save", name, "Progress", 3);
            helper(helper, "Save", name, "LifeLine", 2);
            helper(helper, "Save", name, "Completion", true);
        }
        // Every saved value must survive for all fourteen quizzes. Deleting the four parts must
        // then bring back the same defaults as an untouched quiz.
        for (String[] quiz : QUIZZES) {
            assertEquals(quiz[1], 3, helper(quiz[0], "Load", quiz[1], "Progress"));
            assertEquals(quiz[1], 2, helper(quiz[0], "Load", quiz[1], "LifeLine"));
            assertEquals(quiz[1], true, helper(quiz[0], "Load", quiz[1], "Completion"));
            for (String part : new String[]{"Questions", "Progress", "LifeLine", "Completion"}) {
                helper(quiz[0], "Delete", quiz[1], part);
            }
            assertEquals(quiz[1], 0, helper(quiz[0], "Load", quiz[1], "Progress"));
            assertEquals(quiz[1], 5, helper(quiz[0], "Load", quiz[1], "LifeLine"));
            assertEquals(quiz[1], false, helper(quiz[0], "Load", quiz[1], "Completion"));
        }
    }

    @Test
    public void savedQuestionsLoadBackInTheirOrder() {
        // A full question list is saved and loaded back. It is compared position by position on
        // id, capital and flag image, so both content and order must be kept.
        ArrayList<Capital> questions = new CapitalQuizDAO().getRandomCapitalWords(context());
        helper("CapitalQuizHelper", "Save", "CapitalWord", "Questions", questions);
        @SuppressWarnings("unchecked")
        List<Capital> loaded = (List<Capital>) helper("CapitalQuizHelper", "Load", "CapitalWord", "Questions");
        assertEquals(questions.size(), loaded.size());
        for (int i = 0; i < questions.size(); i++) {
            assertEquals(questions.get(i).getId(), loaded.get(i).getId());
            assertEquals(questions.get(i).getCapital(), loaded.get(i).getCapital());
            assertEquals(questions.get(i).getFlag_image(), loaded.get(i).getFlag_image());
        }

        helper("CapitalQuizHelper", "Save", "CapitalWord", "Questions", (Object) null);
        // After null is saved, loading must give an empty list, not null, because isEmpty is
        // called on the result.
        assertTrue(((List<?>) helper("CapitalQuizHelper", "Load", "CapitalWord", "Questions")).isEmpty());
    }
}
