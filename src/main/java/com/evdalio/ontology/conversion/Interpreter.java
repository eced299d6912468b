package com.evdalio.ontology.conversion;

import com.evdalio.ontology.conversion.function.Operator;
import com.evdalio.ontology.conversion.generatedparser.ConversionParserConstants;
import com.evdalio.ontology.conversion.visitor.AbstractInterpreter;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.MathUtil;
import com.evdalio.util.ReflectUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Interface is based on {@link Operator} signatures.
 * <p/>
 * For added operations in {@link Operator} one has to add
 * corresponding interpretation method.
 */
public class Interpreter extends AbstractInterpreter implements ConversionParserConstants
{
  public static final Logger LOGGER = ULog.getLogger(Interpreter.class);

  /**
   * Sentinel for "no int result". performOperation turns any Integer result equal to
   * Integer.MIN_VALUE into null, not only the one doInt returns.
   */
  private static final int NaN = Integer.MIN_VALUE;

  private static Map fOperationToMethodTable;
  /**
   * Offsets between Calendar fields and the values expressions use. Calendar counts months from 0,
   * so month offset 1 maps January to 1. Day of month and weekday pass through unchanged.
   */
  private static int fMonthOffset, fDayOfMonthOffset, fDayOfWeekOffset;

  static
  {
    initDynamicOperationToMethodConversion();
    fMonthOffset = 1;
    fDayOfMonthOffset = 0;
    fDayOfWeekOffset = 0;
  }


  /**
   * Maps operator token images to method names. "_" is the key used for unary negation. Both
   * not-equal spellings share one method.
   */
  private static void initDynamicOperationToMethodConversion()
  {
    fOperationToMethodTable = new HashMap(101);
    initOperation("_", "doNegate");

    initOperation(toTokenImage(PLUS), "doAdd");
    initOperation(toTokenImage(MINUS), "doSubtract");
    initOperation(toTokenImage(MULTIPLY), "doMultiply");
    initOperation(toTokenImage(DIVIDE), "doDivide");
    initOperation(toTokenImage(MOD), "doModulo");

    initOperation(toTokenImage(AND), "doAnd");
    initOperation(toTokenImage(OR), "doOr");
    initOperation(toTokenImage(NOT), "doNot");

    initOperation(toTokenImage(EQ), "doEqual");
    initOperation(toTokenImage(NEQ), "doNotEqual");
    initOperation(toTokenImage(NEQ1), "doNotEqual");
    initOperation(toTokenImage(GE), "doGreaterEqual");
    initOperation(toTokenImage(GT), "doGreater");
    initOperation(toTokenImage(LE), "doLessEqual");
    initOperation(toTokenImage(LT), "doLess");
  }


  private static void initOperation(final String operName, final String methodName)
  {
    fOperationToMethodTable.put(operName, methodName);
  }


  /**
   * Operators without an entry fall back to "do" plus the capitalized name, for example "abs"
   * gives "doAbs". The derived name is cached.
   */
  protected static String getMethodName(final String operName)
  {
    String result = (String) fOperationToMethodTable.get(operName);
    if (result == null)
    {
      result = "do" + StringUtil.capitalize(operName);
      fOperationToMethodTable.put(operName, result);
    }
    return result;
  }

  private Interpreter()
  {
  }


  public static Interpreter getNewInstance()
  {
    return new Interpreter();
  }


  @Override
  protected UInstance performOperation(final Operator op, final UInstance[] args, final Datatype returnType)
  {
    final String methodName = getMethodName(op.getName());
    final Object[] objArgs = new Object[args.length];
    for (int i = 0; i < args.length; i++)
    {
      final UInstance arg = args[i];
      // Every argument must be non-null here.
      objArgs[i] = arg.getDefaultJavaWrapper();
    }

    Object resultObj;
    try
    {
      resultObj = ReflectUtil.uncheckedInvoke(this, methodName, objArgs);
    }
    catch (final ReflectUtil.InvocationException e)
    {
      LOGGER.error("Error in interpreting; may or may not have corrupted "
          + "the whole Test Instance Solver process - watch out!", e);
      throw new RuntimeErrorInOperatorExecutionException(op.getName());
    }
    catch (final ReflectUtil.MethodNotFoundException e)
    {
      LOGGER.info("Test instance calculation is not yet providing the method "
          + "'" + methodName + "()' - no result.", e);
      throw new OperatorNotFoundException(op, objArgs);
    }

    // detection of illegal values

    if (resultObj instanceof Double)
    {
      final Double dbl = (Double) resultObj;
      if (dbl.isNaN())
        resultObj = null;
    }

    if (resultObj instanceof Integer)
    {
      final Integer integer = (Integer) resultObj;
      if (integer.intValue() == NaN)
        resultObj = null;
    }

    // end of detection of illegal values

    UInstance result = null;
    // Methods returning a UInstance bypass wrapping into returnType.
    if (resultObj instanceof UInstance)
    {
      // provision for branching out of the generic mechanism
      result = (UInstance) resultObj;
    }
    else if (resultObj != null)
    {
      // Any other non-null value is wrapped in a new instance of the declared return type. A null
      // value yields a null result.
      result = returnType.newInstance(getInstanceFactory());
      result.set(resultObj);
    }

    return result;
  }


  /**
   * Interpretation method for unary negation ("-" prefix).
   */
  public int doNegate(final int a)
  {
    // Negating Integer.MIN_VALUE gives Integer.MIN_VALUE, which performOperation then reports as
    // no result.
    return -a;
  }

  /**
   * Interpretation method for the "+" binary infix operator.
   */
  public int doAdd(final int a, final int b)
  {
    return a + b;
  }

  /**
   * Interpretation method for the "-" binary infix operator.
   */
  public int doSubtract(final int a, final int b)
  {
    return a - b;
  }

  /**
   * Interpretation method for the "*" binary infix operator.
   */
  public int doMultiply(final int a, final int b)
  {
    return a * b;
  }

  /**
   * Interpretation method for the modulo binary infix operator.
   */
  public int doModulo(final int a, final int b)
  {
    // A b of 0 throws ArithmeticException.
    return a % b;
  }

  /**
   * Interpretation method for unary negation ("-" prefix).
   */
  public double doNegate(final double a)
  {
    return -a;
  }

  /**
   * Interpretation method for the "+" binary infix operator.
   */
  public double doAdd(final double a, final double b)
  {
    return a + b;
  }

  /**
   * Interpretation method for the "-" binary infix operator.
   */
  public double doSubtract(final double a, final double b)
  {
    return a - b;
  }

  /**
   * Interpretation method for the "*" binary infix operator.
   */
  public double doMultiply(final double a, final double b)
  {
    return a * b;
  }

  /**
   * Interpretation method for the "/" binary infix operator.
   */
  public double doDivide(final double a, final double b)
  {
    // Division by zero gives Infinity and is kept. Only 0.0 / 0.0 gives NaN and no result.
    return a / b;
  }

  /**
   * Interpretation method for the "+" binary infix operator.
   */
  public String doAdd(final String a, final String b)
  {
    return StringUtil.concat(new String[]{a, b});
  }

  /**
   * Interpretation method for the "not" prefix operator.
   */
  public boolean doNot(final boolean b)
  {
    return !b;
  }

  /**
   * Interpretation method for the "&lt;" binary infix operator.
   */
  public boolean doLess(final int a, final int b)
  {
    return a < b;
  }

  /**
   * Interpretation method for the "&gt;" binary infix operator.
   */
  public boolean doGreater(final int a, final int b)
  {
    return a > b;
  }

  /**
   * Interpretation method for the "&lt;=" binary infix operator.
   */
  public boolean doLessEqual(final int a, final int b)
  {
    return a <= b;
  }

  /**
   * Interpretation method for the "&gt;=" binary infix operator.
   */
  public boolean doGreaterEqual(final int a, final int b)
  {
    return a >= b;
  }

  /**
   * Interpretation method for the "&lt;" binary infix operator.
   */
  public boolean doLess(final double a, final double b)
  {
    return a < b;
  }

  /**
   * Interpretation method for the "&gt;" binary infix operator.
   */
  public boolean doGreater(final double a, final double b)
  {
    return a > b;
  }

  /**
   * Interpretation method for the "&lt;=" binary infix operator.
   */
  public boolean doLessEqual(final double a, final double b)
  {
    return a <= b;
  }

  /**
   * Interpretation method for the "&gt;=" binary infix operator.
   */
  public boolean doGreaterEqual(final double a, final double b)
  {
    return a >= b;
  }

  /**
   * Interpretation method for Operator "abs" ("abs()" function).
   */
  public int doAbs(final int a)
  {
    return Math.abs(a);
  }

  /**
   * Interpretation method for Operator "abs" ("abs()" function).
   */
  public double doAbs(final double a)
  {
    return Math.abs(a);
  }

  /**
   * Interpretation method for Operator "average" ("average()" function).
   */
  public double doAverage(final ArrayList c)
  {
    // An empty list gives 0.0 / 0, which is NaN, so no result. Elements must be URealNumber.
    double sum = 0.0;
    for (final Iterator iter = c.iterator(); iter.hasNext();)
    {
      final URealNumber elem = (URealNumber) iter.next();
      sum += elem.asDouble();
    }
    return sum / c.size();
  }

  /**
   * Interpretation method for Operator "capitalize" ("capitalize()" function).
   */
  public String doCapitalize(final String a)
  {
    return StringUtil.capitalize(a);
  }

  /**
   * Interpretation method for Operator "ceiling" ("ceiling()" function).
   */
  public int doCeiling(final double a)
  {
    // The cast saturates: values beyond the int range become Integer.MAX_VALUE or
    // Integer.MIN_VALUE, and the latter reads as no result.
    return (int) Math.ceil(a);
  }

  /**
   * Interpretation method for Operator "clip" ("clip()" function).
   */
  public String doClip(final String text, final int maxChars, final String ellipse)
  {
    return StringUtil.clip(text, maxChars, ellipse);
  }

  /**
   * Interpretation method for Operator "currentdatetime" ("currentdatetime()" function).
   */
  public Timestamp doCurrentdatetime()
  {
    return new Timestamp(Calendar.getInstance().getTime().getTime());
  }

  /**
   * Interpretation method for Operator "datetime" ("datetime()" function).
   */
  public Timestamp doDatetime(final int y, final int mo, final int d, final int h, final int min, final double sec)
  {
    final Calendar cal = Calendar.getInstance();
    // Negative years are stored as BC with the absolute value, so -44 means 44 BC. doYear reverses
    // this.
    final int absYear = Math.abs(y);
    final int era = y < 0 ? GregorianCalendar.BC : GregorianCalendar.AD;

    // the Timestamp requires seconds and milliseconds separately
    final int wholeSec = (int) Math.round(sec);
    final int millisec = (int) Math.round((sec - wholeSec) * 1000);

    // Expression months start at 1 while Calendar's start at 0, hence the offset.
    cal.set(absYear, mo - fMonthOffset, d - fDayOfMonthOffset, h, min, wholeSec);
    cal.set(Calendar.MILLISECOND, millisec);
    cal.set(Calendar.ERA, era);

    return new Timestamp(cal.getTime().getTime());
  }

  /**
   * Interpretation method for Operator "day" ("day()" function).
   * <p/>
   * The returned value is adjusted by the day-of-month offset.
   */
  public int doDay(final Timestamp date)
  {
    final Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal.get(Calendar.DAY_OF_MONTH) + fDayOfMonthOffset;
  }

  /**
   * Interpretation method for Operator "find" ("find()" function).
   */
  public int doFind(final String a, final String b)
  {
    // Returns -1 when b is absent.
    return a.indexOf(b);
  }

  /**
   * Interpretation method for Operator "first" ("first()" function).
   */
  public Object doFirst(final ArrayList c)
  {
    if (CollectionUtil.isEmpty(c))
      return null;
    return c.get(0);
  }

  private void sort(final ArrayList c)
  {
    Collections.sort(c, new Comparator()
    {
      public int compare(final Object o1, final Object o2)
      {
        if (o1 instanceof Comparable && o2 instanceof Comparable)
        {
          final Comparable c1 = (Comparable) o1;
          int c = c1.compareTo(o2);
          if (o1 instanceof Date)
            c = -1; // Date.compareTo() ignores the nanoseconds of a Timestamp, so never report equality
          return c;
        }
        else
        {
          final String s1 = o1 instanceof String ? (String) o1 : "" + o1;
          final String s2 = o2 instanceof String ? (String) o2 : "" + o2;
          return s1.compareToIgnoreCase(s2);
        }
      }
    });
  }

  /**
   * A single non-list value is its own first element; null gives "".
   */
  public String doFirst(final String onlyElem)
  {
    return onlyElem == null ? "" : onlyElem;
  }

  /**
   * Descends into lists, whose elements must be UInstance, unwrapping each. Non-list values are
   * appended as they are. For example, [[1, 2], 3] gives [1, 2, 3].
   */
  private void flattenRecursively(final Object obj, final List flatList)
  {
    if (obj instanceof List)
    {
      for (final Iterator iter = ((List) obj).iterator(); iter.hasNext();)
      {
        final UInstance elem = (UInstance) iter.next();
        flattenRecursively(elem.getDefaultJavaWrapper(), flatList);
      }
    }
    else
    {
      flatList.add(obj);
    }
  }


  public List doFlatten(final ArrayList nestingList)
  {
    final List flatList = new ArrayList(100);
    flattenRecursively(nestingList, flatList);
    return flatList;
  }

  public int doFloor(final double a)
  {
    // Saturates like doCeiling.
    return (int) Math.floor(a);
  }


  /**
   * Interpretation method for Operator "hour" ("hour()" function).
   */
  public int doHour(final Timestamp date)
  {
    final Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal.get(Calendar.HOUR_OF_DAY);
  }


  /**
   * Interpretation method for Operator "int" ("int()" function).
   */
  public int doInt(final String a)
  {
    try
    {
      return Integer.parseInt(a);
    }
    catch (final NumberFormatException e)
    {
      // Unparsable text returns the sentinel, so performOperation yields no result.
      return NaN;
    }
  }


  /**
   * Interpretation method for Operator "join" ("join()" function).
   */
  public String doJoin(final ArrayList strList, final String separator)
  {
    return CollectionUtil.asString(strList, null, "", "", separator);
  }

  /**
   * A single value needs no separator; null gives "".
   */
  public String doJoin(final String onlyElem, final String separator)
  {
    return onlyElem == null ? "" : onlyElem;
  }


  /**
   * Interpretation method for Operator "localize" ("localize()" function).
   *
   * @see com.evdalio.ontology.model.Presentation
   */
  public String doLocalize(final String patternKey, final String defaultPattern, final ArrayList args, final String commentFormat, final String commentExample)
  {
    // The key's project pattern wins over defaultPattern. Arguments that are UInstance are
    // unwrapped before the pattern is applied.
    final Presentation presentation = PersistenceUtil.getProjectModel().getPresentation();
    final String pattern = presentation.getFormatPattern(patternKey, defaultPattern);
    final List strArgs = CollectionUtil.mapElements(args, new ElementMapper()
    {

      public Object map(Object o)
      {
        if (o instanceof UInstance)
        {
          UInstance inst = (UInstance) o;
          return inst.getDefaultJavaWrapper();
        }
        return o;
      }
    });
    return StringUtil.applyPattern(pattern, StringUtil.toArray(strArgs));
  }


  /**
   * Interpretation method for Operator "localizeByLookupTable" ("localizeByLookupTable()" function).
   */
  public String doLocalizeByLookupTable(final String lookupKey, final int code, final ArrayList args)
  {
    // The code is turned into its decimal text so both overloads share one lookup.
    return doLocalizeByLookupTable(lookupKey, "" + code, args);
  }

  public String doLocalizeByLookupTable(final String lookupKey, final String code, final ArrayList args)
  {
    final Presentation presentation = PersistenceUtil.getProjectModel().getPresentation();
    String value = presentation.getLookupTableValue(lookupKey, code);
    // Without a table entry, args is read as alternating code/value pairs. An odd trailing element
    // is ignored because the loop stops at size - 1. For example, [1, "one", 2, "two"] with code
    // "2" gives "two".
    if (value == null)
    {
      // check the dynamic values
      for (int i = 0; i < args.size() - 1; i += 2)
      {
        Object currentCode = args.get(i);
        if (currentCode instanceof UInstance)
        {
          UInstance codeInst = (UInstance) currentCode;
          currentCode = codeInst.getDefaultJavaWrapper();
        }
        if (StringUtil.equalContent(code, "" + currentCode))
        {
          Object valueObj = args.get(i + 1);
          if (valueObj instanceof UString)
          {
            UString valueInst = (UString) valueObj;
            value = valueInst.asString();
          }
          else
          {
            value = "" + valueObj;
          }
          return value;
        }
      }
    }
    // With no match anywhere, the code itself is returned.
    return value == null ? code : value;
  }


  /**
   * Interpretation method for Operator "len" ("len()" function).
   */
  public int doLen(final String a)
  {
    return a.length();
  }


  /**
   * Interpretation method for Operator "rfind" ("rfind()" function).
   */
  public int doRfind(final String a, final String b)
  {
    return a.lastIndexOf(b);
  }


  /**
   * Interpretation method for Operator "size" ("size()" function).
   */
  public int doSize(final ArrayList c)
  {
    // A null list counts as size 0.
    if (c == null) return 0;
    return c.size();
  }

  /**
   * A single value counts as size 1, and null as 0.
   */
  public int doSize(final String o)
  {
    return getSize(o);
  }

  public int doSize(final Timestamp o)
  {
    return getSize(o);
  }

  public int doSize(final int o)
  {
    return 1;
  }

  public int doSize(final double o)
  {
    return 1;
  }

  public int doSize(final boolean o)
  {
    return 1;
  }

  private int getSize(final Object o)
  {
    return o == null ? 0 : 1;
  }


  /**
   * Interpretation method for Operator "lower" ("lower()" function).
   */
  public String doLower(final String a)
  {
    return a.toLowerCase();
  }


  /**
   * Interpretation method for Operator "minute" ("minute()" function).
   */
  public int doMinute(final Timestamp date)
  {
    final Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal.get(Calendar.MINUTE);
  }


  /**
   * Interpretation method for Operator "month" ("month()" function).
   */
  public int doMonth(final Timestamp date)
  {
    final Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal.get(Calendar.MONTH) + fMonthOffset;
  }


  /**
   * Interpretation method for Operator "number" ("number()" function).
   */
  public double doNumber(final String a)
  {
    try
    {
      return Double.parseDouble(a);
    }
    catch (final NumberFormatException e)
    {
      // NaN here makes performOperation report no result.
      return Double.NaN;
    }
  }


  /**
   * Interpretation method for Operator "propertyDisplayName" ("propertyDisplayName()" function).
   */
  public String doPropertyDisplayName(final String fullClassName, final String propName)
  {
    final OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
    final OMSimpleClass srcCls = classManager.getSimpleClass(fullClassName);
    final OMFunction prop = srcCls.getPropertyDirectOrInherited(propName);
    return prop.getMDDisplayName(srcCls);
  }


  /**
   * Interpretation method for Operator "propertyDisplayNames" ("propertyDisplayNames()" function).
   */
  public List doPropertyDisplayNames(final String fullClassName, final String justOnePropName)
  {
    final ArrayList propNameList = new ArrayList(1);
    propNameList.add(justOnePropName);
    return doPropertyDisplayNames(fullClassName, propNameList);
  }

  public List doPropertyDisplayNames(final String fullClassName, final ArrayList propNames)
  {
    // A null list gives an empty list.
    if (propNames == null)
    {
      return Collections.EMPTY_LIST;
    }
    return CollectionUtil.mapElementsIgnoreNull(propNames, new ElementMapper()
    {
      public Object map(final Object o)
      {
        String propName;
        // Names may arrive wrapped or raw; anything else is named by its string form.
        if (o instanceof UString)
        {
          final UString uString = (UString) o;
          propName = uString.asString();
        }
        else if (o instanceof String)
          propName = (String) o;
        else
          propName = "" + o;
        return doPropertyDisplayName(fullClassName, propName);
      }
    });
  }


  /**
   * Interpretation method for Operator "replace" ("replace()" function).
   */
  public String doReplace(final String a, final String b, final String c)
  {
    return StringUtil.replaceAllOccurences(a, b, c);
  }


  /**
   * Interpretation method for Operator "round" ("round()" function).
   */
  public double doRound(final double a, final int b)
  {
    return MathUtil.round(a, b);
  }


  /**
   * Interpretation method for Operator "second" ("second()" function).
   */
  public double doSecond(final Timestamp date)
  {
    final Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // Adds the fractional seconds from the nanos. For example, 12 s and 500000000 ns give 12.5.
    return cal.get(Calendar.SECOND) + date.getNanos() / 1E9;
  }


  /**
   * Interpretation method for Operator "str" ("str()" function).
   */
  public String doStr(final double a)
  {
    return "" + a;
  }

  /**
   * Interpretation method for Operator "str" ("str()" function).
   */
  public String doStr(final int a)
  {
    return "" + a;
  }


  /**
   * Interpretation method for Operator "strip" ("strip()" function).
   */
  public String doStrip(final String a)
  {
    return StringUtil.trimAndReduceWhitespace(a);
  }


  /**
   * Interpretation method for Operator "substring" ("substring()" function).
   */
  public String doSubstring(final String s, final int beginIndex, final int endIndex)
  {
    return StringUtil.substring(s, beginIndex, endIndex);
  }


  /**
   * Interpretation method for Operator "sum" ("sum()" function).
   */
  public double doSum(final ArrayList c)
  {
    double sum = 0.0;
    for (final Iterator iter = c.iterator(); iter.hasNext();)
    {
      final URealNumber elem = (URealNumber) iter.next();
      sum += elem.asDouble();
    }
    return sum;
  }

  /**
   * Interpretation method for Operator "tokenAt" ("tokenAt()" function).
   *
   * @see StringUtil#tokensToList(String, String)
   */
  public String doTokenAt(final String text, final String separator, final int index)
  {
    // Null is returned for a negative index, null text or an index past the last token, so
    // performOperation reports no result.
    if (index < 0)
      return null;
    if (text == null)
      return null;
    final List tokens = StringUtil.tokensToList(text, separator);
    if (index >= tokens.size())
      return null;
    return (String) tokens.get(index);
  }

  /**
   * Interpretation method for Operator "tokenIndex" ("tokenIndex()" function).
   *
   * @see StringUtil#tokensToList(String, String)
   * @see List#indexOf(Object)
   */
  public int doTokenIndex(final String text, final String separator, final String token)
  {
    // Gives -1 for null text or a missing token.
    if (text == null)
      return -1;
    final List tokens = StringUtil.tokensToList(text, separator);
    if (tokens == null)
      return -1;
    return tokens.indexOf(token);
  }


  /**
   * Interpretation method for Operator "upper" ("upper()" function).
   */
  public String doUpper(final String a)
  {
    return a.toUpperCase();
  }


  /**
   * Interpretation method for Operator "weekday" ("weekday()" function).
   */
  public int doWeekday(final Timestamp date)
  {
    final Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // Calendar numbers Sunday as 1 through Saturday as 7; the offset 0 keeps that numbering.
    return cal.get(Calendar.DAY_OF_WEEK) + fDayOfWeekOffset;
  }


  /**
   * Interpretation method for Operator "year" ("year()" function).
   */
  public int doYear(final Timestamp date)
  {
    final Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // BC years come back negative, mirroring doDatetime: 44 BC gives -44.
    final int sign = cal.get(Calendar.ERA) == GregorianCalendar.BC ? -1 : +1;
    return sign * cal.get(Calendar.YEAR);
  }
}
