/*
 * Writes a tab-separated trace of nested method calls to a PrintWriter, one row per begin, caught
 * or returns event. Each row has a sequence number, a getHiResTime() timestamp, elapsed and
 * exclusive time, wall-clock date and time, class, nesting level, method and detail. begin pushes
 * a level by incrementing m_level_no and storing its start time in m_timer. caught and returns pop
 * it, reporting elapsed time since that start minus the time already charged by children, and
 * adding their elapsed time to the parent's child total. All counters are plain instance fields,
 * so events must arrive as matched begin/end pairs in call order. The constructor also records the
 * newest instance for getSpyLogger and writes the header row.
 */
package com.ibm.datastage.util;

import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Date;

public class DstageSpyLogger implements ISpyLogger {

    /**
     * Prints the date and time, to milliseconds, of the single Date held in m_args.
     */
    private static final String format = "{0,date,yyyy-MM-dd} {0,time,HH:mm:ss.SSS}";
    /**
     * Static and overwritten by each constructor, so getSpyLogger returns the most recently built
     * instance, or null before any.
     */
    private static ISpyLogger m_spyLogger = null;
    private MessageFormat formatter = new MessageFormat(format);
    private PrintWriter m_outFile = null;
    private int m_seq = 0;
    private int m_level_no = 0;
    /**
     * Reused for every row: m_args holds this same object, so setTime before each format changes
     * the output without building a new array.
     */
    private Date m_dat = new Date();
    private long m_time = System.currentTimeMillis();
    /**
     * Indexed by nesting level, 0 to 19. Slot 0 only gathers the child totals of outermost calls,
     * so nesting must stay below 20 levels.
     */
    private long[] m_timer = new long[20];
    private long[] m_children_timer = new long[20];
    private Object[] m_args = { m_dat };
    private HiRes hr = null;

    public static ISpyLogger getSpyLogger() {
        return m_spyLogger;
    }

    /**
     * The header labels the time columns as microseconds or milliseconds depending on
     * isHiResTimerAvailable(). Its ten columns match the ten fields every row prints.
     */
    public DstageSpyLogger(PrintWriter pw) {
        m_spyLogger = this;
        m_outFile = pw;
        hr = new HiRes();
        if (hr.isHiResTimerAvailable() == false)
            m_outFile
                    .println("seqno\tmillisec\telapsedms\texclusivems\tdatetime\tclassname\tlevel\tmethodname\tcode\tdetail");
        else
            m_outFile
                    .println("seqno\tmicrosec\telapsedus\texclusiveus\tdatetime\tclassname\tlevel\tmethodname\tcode\tdetail");
    }

    public void begin(String className, String methodName, String args) {
        m_seq++;
        m_outFile.print(String.valueOf(m_seq));
        m_outFile.print("\t");

        // A begin row has no duration yet, so its elapsed and exclusive columns are both written
        // as 0.
        m_time = hr.getHiResTime();
        m_outFile.print(String.valueOf(m_time));
        m_outFile.print("\t");
        m_outFile.print(0);
        m_outFile.print("\t");
        m_outFile.print(0);
        m_outFile.print("\t");

        m_dat.setTime(System.currentTimeMillis());
        StringBuffer text = new StringBuffer();
        formatter.format(m_args, text, null);
        m_outFile.print(text);

        m_outFile.print("\t");
        m_outFile.print(className);
        m_outFile.print("\t");

        // Pre-increment, so the outermost call is level 1; its start time is stored at that index.
        m_outFile.print(String.valueOf(++m_level_no));

        m_timer[m_level_no] = m_time;
        // Clears the slot, because a previous sibling at the same level may have left its
        // children's total there.
        m_children_timer[m_level_no] = 0;

        m_outFile.print("\t");
        m_outFile.print(methodName);
        m_outFile.print("\tbegin");
        m_outFile.print("\t(");
        m_outFile.print(args);
        m_outFile.println(")");

        m_outFile.flush();

    }

    public void begin(Method method, Object args[]) {
        String methodName = method.getName();
        // "spy*" methods and toString are skipped here, in returns(Method, Object) and in
        // caught(Method, Throwable), so both halves of a pair are dropped together and levels stay
        // balanced.
        if (methodName.startsWith("spy"))
            return;

        if (methodName.compareTo("toString") == 0)
            return;

        m_seq++;
        m_outFile.print(String.valueOf(m_seq));
        m_outFile.print("\t");

        m_time = hr.getHiResTime();
        m_outFile.print(String.valueOf(m_time));
        m_outFile.print("\t");
        m_outFile.print(0);
        m_outFile.print("\t");
        m_outFile.print(0);
        m_outFile.print("\t");

        m_dat.setTime(System.currentTimeMillis());
        StringBuffer text = new StringBuffer();
        formatter.format(m_args, text, null);
        m_outFile.print(text);

        m_outFile.print("\t");
        m_outFile.print(method.getDeclaringClass().getName());
        m_outFile.print("\t");

        m_outFile.print(String.valueOf(++m_level_no));

        m_timer[m_level_no] = m_time;
        m_children_timer[m_level_no] = 0;

        m_outFile.print("\t");
        m_outFile.print(methodName);
        m_outFile.print("\tbegin");
        m_outFile.print("\t(");
        // Arguments are joined with ", " inside the parentheses; a null array gives "()".
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i != 0)
                    m_outFile.print(", ");
                m_outFile.print(args[i]);
            }
        }

        m_outFile.println(")");

        m_outFile.flush();
    }

    /**
     * Example: outer begin at 100 (level 1), inner begin at 110 (level 2), inner end at 130 gives
     * elapsed 20 and exclusive 20, and adds 20 to the level-1 child total. Outer end at 150 then
     * gives elapsed 50 and exclusive 50 - 20 = 30.
     */
    public void caught(String className, String methodName, String exception) {
        m_seq++;
        m_outFile.print(String.valueOf(m_seq));
        m_outFile.print("\t");

        m_time = hr.getHiResTime();
        m_outFile.print(String.valueOf(m_time));
        m_outFile.print("\t"
                + String.valueOf(m_time - m_timer[m_level_no]) + "\t");
        // Must run before the decrement, since it charges this call's time to the parent slot at
        // level - 1.
        m_children_timer[m_level_no - 1] += (m_time - m_timer[m_level_no]);
        m_outFile
                .print(String.valueOf(m_time - m_timer[m_level_no]
                        - m_children_timer[m_level_no])
                        + "\t");

        m_dat.setTime(System.currentTimeMillis());
        StringBuffer text = new StringBuffer();
        formatter.format(m_args, text, null);
        m_outFile.print(text);

        m_outFile.print("\t");
        m_outFile.print(className);
        m_outFile.print("\t");
        // Post-decrement prints the level being closed, then pops to the parent level.
        m_outFile.print(String.valueOf(m_level_no--));

        m_outFile.print("\t");
        m_outFile.print(methodName);
        m_outFile.print("\tcaught");
        m_outFile.print("\t(");
        m_outFile.println(exception);

        m_outFile.flush();
    }

    public void caught(Method method, Throwable t) {
        String methodName = method.getName();
        if (methodName.startsWith("spy") || methodName.compareTo("toString") == 0)
            return;
        // The detail column is the exception's class name, " - ", and its message.
        caught(method.getDeclaringClass().getName(), method.getName(), t
                .getClass().getName()
                + " - " + t.getMessage());

    }

    /**
     * Same timing and pop as the String caught variant, but coded "returns" with the result text
     * written as given.
     */
    public void returns(String className, String methodName, String result) {
        m_seq++;
        m_outFile.print(String.valueOf(m_seq));
        m_outFile.print("\t");

        m_time = hr.getHiResTime();
        m_outFile.print(String.valueOf(m_time));
        m_outFile.print("\t"
                + String.valueOf(m_time - m_timer[m_level_no]) + "\t");
        m_children_timer[m_level_no - 1] += (m_time - m_timer[m_level_no]);
        m_outFile
                .print(String.valueOf(m_time - m_timer[m_level_no]
                        - m_children_timer[m_level_no])
                        + "\t");

        m_dat.setTime(System.currentTimeMillis());
        StringBuffer text = new StringBuffer();
        formatter.format(m_args, text, null);
        m_outFile.print(text);

        m_outFile.print("\t");
        m_outFile.print(className);

        m_outFile.print("\t");
        m_outFile.print(String.valueOf(m_level_no--));

        m_outFile.print("\t");
        m_outFile.print(methodName);
        m_outFile.print("\treturns");
        m_outFile.print("\t");

        m_outFile.println(result);

        m_outFile.flush();

    }

    /**
     * Skips the same names as begin(Method, Object[]), so the pop here matches only pushes that
     * were actually made.
     */
    public void returns(Method method, Object result) {
        String methodName = method.getName();
        if (methodName.startsWith("spy"))
            return;

        if (methodName.compareTo("toString") == 0)
            return;

        m_seq++;
        m_outFile.print(String.valueOf(m_seq));
        m_outFile.print("\t");

        m_time = hr.getHiResTime();
        m_outFile.print(String.valueOf(m_time));
        m_outFile.print("\t"
                + String.valueOf(m_time - m_timer[m_level_no]) + "\t");
        m_children_timer[m_level_no - 1] += (m_time - m_timer[m_level_no]);
        m_outFile
                .print(String.valueOf(m_time - m_timer[m_level_no]
                        - m_children_timer[m_level_no])
                        + "\t");

        m_dat.setTime(System.currentTimeMillis());
        StringBuffer text = new StringBuffer();
        formatter.format(m_args, text, null);
        m_outFile.print(text);

        m_outFile.print("\t");
        m_outFile.print(method.getDeclaringClass().getName());

        m_outFile.print("\t");
        m_outFile.print(String.valueOf(m_level_no--));

        m_outFile.print("\t");
        m_outFile.print(methodName);
        m_outFile.print("\treturns");

        // A void method prints "(void)" instead of the result value.
        if (method.getReturnType() == Void.TYPE) {
            m_outFile.println("\t(void)");
        } else {
            m_outFile.println("\t" + result);
        }

        m_outFile.flush();

    }

}
