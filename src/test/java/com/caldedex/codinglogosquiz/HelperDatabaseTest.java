/*
 * Checks the seeded SQLite store behind HelperDatabase: five tables of ten unsolved logos in a
 * fixed order, an update that marks one row solved, and a schema upgrade that rebuilds the tables
 * unsolved. tables gathers the five getters into one list in level order, so index 0 is level 1.
 */
package com.caldedex.codinglogosquiz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.caldedex.codinglogosquiz.model.Logo;
import com.caldedex.codinglogosquiz.utils.HelperDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelperDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<ArrayList<Logo>> tables(HelperDatabase helper) {
        return List.of(helper.getAllQuestion01(), helper.getAllQuestion02(), helper.getAllQuestion3(),
                helper.getAllQuestion4(), helper.getAllQuestion5());
    }

    @Test
    public void aFreshStoreHoldsFiveTablesOfTenUnsolvedLogosInSeedOrder() {
        HelperDatabase helper = new HelperDatabase(context);
        // Expected first and last logo names for each table, in the same level order as tables().
        String[] firsts = {"Android", "Flutter", "Flask", "Hibernate", "CakePHP"};
        String[] lasts = {"Zend", "Windows", "Xamarin", "Xampp", "Dlang"};
        List<ArrayList<Logo>> tables = tables(helper);
        for (int table = 0; table < 5; table++) {
            assertEquals(10, tables.get(table).size());
            assertEquals(firsts[table], tables.get(table).get(0).getLogoName());
            assertEquals(lasts[table], tables.get(table).get(9).getLogoName());
            for (Logo logo : tables.get(table)) {
                assertEquals("false", logo.isLogoSolved());
            }
        }
        // Row index 2 of the first table is Dart, checked for both its question and answer
        // drawable ids.
        Logo dart = tables.get(0).get(2);
        assertEquals(R.drawable.ic_dart, dart.getLogo_bg());
        assertEquals(R.drawable.ic_dartl_or, dart.getAnswer_bg());
    }

    @Test
    public void anUpdateMarksOneRowAndAnUpgradeRebuildsTheTablesUnsolved() {
        HelperDatabase helper = new HelperDatabase(context);
        Logo laravel = helper.getAllQuestion3().get(2);
        // Row ids passed to the update are 1-based, so row 3 is list index 2. The other fields are
        // copied so that only the solved flag changes.
        helper.updateTableLevel3(3, laravel.getLogo_bg(), laravel.getAnswer_bg(), laravel.getLogoName(), laravel.getLogoDesc(), "true");
        assertEquals(1, helper.getCountQuestionSolved3());
        assertEquals("true", helper.getAllQuestion3().get(2).isLogoSolved());
        assertEquals("Laravel", helper.getAllQuestion3().get(2).getLogoName());
        // The update must touch only the third table, so the other four still count zero solved.
        assertEquals(0, helper.getCountQuestionSolved01() + helper.getCountQuestionSolved2()
                + helper.getCountQuestionSolved4() + helper.getCountQuestionSolved5());

        // Lowering the stored version to 1 and closing makes the next open see an older schema
        // than version 2. SQLiteOpenHelper then runs onUpgrade, which the test expects to reseed
        // ten unsolved rows.
        helper.getWritableDatabase().setVersion(1);
        helper.close();
        HelperDatabase reopened = new HelperDatabase(context);
        assertEquals(0, reopened.getCountQuestionSolved3());
        assertEquals(10, reopened.getAllQuestion3().size());
        assertEquals(2, reopened.getReadableDatabase().getVersion());
    }
}
