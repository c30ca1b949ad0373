import com.soltato.e2e.DebugLogger;
import com.soltato.e2e.MagicSE2Util;
import com.soltato.e2e.MessageParts;
import java.io.File;
import java.util.HashMap;

/**
 * Logs the start line to the given folder, parses the query string, prints and logs each pair, and
 * prints the payload of a "data" value: what follows its first 20 bytes.
 */
public class Example {

    public static void main(String[] args) {
        new File(args[0]).mkdirs();
        DebugLogger.configure(args[0], 2);
        DebugLogger.appendLogState(new StringBuffer("Example "));

        try {
            HashMap map = MagicSE2Util.dataToParse(args[1]);
            for (Object key : map.keySet()) {
                String pair = key + " = " + map.get(key);
                System.out.println(pair);
                DebugLogger.info(pair, "Example");
            }
            if (map.get("data") != null) {
                MessageParts parts = new MessageParts();
                parts.setPayload(((String) map.get("data")).getBytes("UTF-8"));
                System.out.println("payload = " + new String(parts.getPayload(), "UTF-8"));
            }
        } catch (Exception e) {
            System.out.println(e);
            DebugLogger.error(e.toString());
        }
    }
}
