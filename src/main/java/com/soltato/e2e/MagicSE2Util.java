package com.soltato.e2e;

import java.util.HashMap;
import java.util.StringTokenizer;

public class MagicSE2Util {
    /**
     * Splits on '&', then each pair at its first '=', so "a=1&b=x=y" gives a→"1" and b→"x=y". A
     * repeated key keeps its last value.
     */
    public static HashMap dataToParse(String params) throws Exception {
        int pos;
        HashMap map = new HashMap();
        StringTokenizer st = new StringTokenizer(params, "&");
        while (st.hasMoreTokens()) {
            String tmp = st.nextToken();
            if ((pos = tmp.indexOf(new StringBuffer().append("=").toString())) > -1) {
                map.put(tmp.substring(0, pos), tmp.substring(pos + 1));
            } else {
                throw new Exception(new StringBuffer().append("QueryString.addToTable(); invalid QueryString format. QueryString=").append(tmp).toString());
            }
        }
        return map;
    }
}
