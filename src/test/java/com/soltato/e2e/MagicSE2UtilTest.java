/*
 * Tests how dataToParse splits an ampersand-separated string into key and value pairs in a map.
 */
package com.soltato.e2e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import org.junit.Test;

public class MagicSE2UtilTest {

    @Test
    public void splitsPairsAtTheFirstEquals() throws Exception {
        // Only the first '=' splits a pair, so b=x=y gives key b and value x=y.
        HashMap map = MagicSE2Util.dataToParse("a=1&b=x=y");
        assertEquals(2, map.size());
        assertEquals("1", map.get("a"));
        assertEquals("x=y", map.get("b"));
    }

    @Test
    public void repeatedKeyKeepsLastValueAndPairWithoutEqualsThrows() throws Exception {
        assertEquals("2", MagicSE2Util.dataToParse("a=1&a=2").get("a"));
        try {
            MagicSE2Util.dataToParse("a=1&broken");
            fail("a pair with no '=' must throw");
        } catch (Exception e) {
            // The exception message ends with the offending pair, here broken.
            assertTrue(e.getMessage(), e.getMessage().endsWith("QueryString=broken"));
        }
    }
}
