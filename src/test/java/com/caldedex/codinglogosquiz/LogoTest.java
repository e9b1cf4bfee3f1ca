/*
 * Writes a Logo with all five fields set into a Parcel, rewinds it, rebuilds it through CREATOR
 * and checks that each field comes back unchanged.
 */
package com.caldedex.codinglogosquiz;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.caldedex.codinglogosquiz.model.Logo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoTest {

    @Test
    public void aLogoSurvivesAParcelRoundTripWithEveryField() {
        Parcel parcel = Parcel.obtain();
        new Logo(R.drawable.ic_flask, R.drawable.ic_z_flask_or, "Flask", "desc", "true").writeToParcel(parcel, 0);
        // Without rewinding to 0, reading would start after the written data and return defaults
        // instead of the fields.
        parcel.setDataPosition(0);
        Logo copy = Logo.CREATOR.createFromParcel(parcel);
        // The copy is complete by now, so the parcel can go back to the pool before the asserts.
        parcel.recycle();

        assertEquals(R.drawable.ic_flask, copy.getLogo_bg());
        assertEquals(R.drawable.ic_z_flask_or, copy.getAnswer_bg());
        assertEquals("Flask", copy.getLogoName());
        assertEquals("desc", copy.getLogoDesc());
        assertEquals("true", copy.isLogoSolved());
    }
}
