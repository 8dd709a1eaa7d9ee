/*
 * Checks that ToponConf reads its ids from preferences just once, when the class first loads, and
 * otherwise keeps a built-in value.
 */
package com.example.model_toponad;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, so that ToponConf is loaded here for the first time.
@Config(instrumentedPackages = "com.example.model_toponad")
public class ToponConfTest {

    @Test
    public void idsAreReadFromPreferencesOnceWhenTheClassLoads() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Written before ToponConf is first touched, so its static initializer sees this value.
        SPUtils.getInstance().put("toponJiLi", "stored");

        assertEquals("stored", ToponConf.toponJiLi);
        assertEquals("b65aa278d625f7", ToponConf.toponChaPing);
        // A later write leaves the field unchanged, because the preference is not read again.
        SPUtils.getInstance().put("toponChaPing", "later");
        assertEquals("b65aa278d625f7", ToponConf.toponChaPing);
    }
}
