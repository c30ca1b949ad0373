/*
 * Parses an &-separated key=value string into a HashMap without decoding keys or values.
 */
package com.soltato.e2e;

import java.util.HashMap;
import java.util.StringTokenizer;

public class MagicSE2Util {
    public static HashMap dataToParse(String params) throws Exception {
        int pos;
        HashMap map = new HashMap();
        StringTokenizer st = new StringTokenizer(params, "&");
        while (st.hasMoreTokens()) {
            String pair = st.nextToken();
            // The pair is split at the first '=', so "a=b=c" maps a to "b=c"; a repeated key keeps
            // its last value, and a pair without '=' aborts the whole parse.
            if ((pos = pair.indexOf("=")) > -1) {
                map.put(pair.substring(0, pos), pair.substring(pos + 1));
            } else {
                throw new Exception("QueryString.addToTable(); invalid QueryString format. QueryString=" + pair);
            }
        }
        return map;
    }
}
