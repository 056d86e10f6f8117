package com.jalvolin.myapplication.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgeUtilsTest {

    @Test
    public void ageCountsOnlyBirthdaysAlreadyReached() {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -20);
        birth.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, AgeUtils.getAgeFromBirthTime(birth.getTime()));
        birth.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(20, AgeUtils.getAgeFromBirthTime(birth.getTime()));
        assertEquals(0, AgeUtils.getAgeFromBirthTime(null));
    }
}
