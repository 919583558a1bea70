package com.elvotia.air.v2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The build's resource step: ids keep the first commit's values and resolve through the resources apk. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class ResourcesBuildTest {
    @Test
    public void firstCommitIdsKeepTheirValuesAndResolve() {
        assertEquals(0x7f1500bd, R.string.app_name);
        assertEquals(2130771968, R.anim.abc_fade_in);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("app_name", app.getResources().getResourceEntryName(R.string.app_name));
    }
}
