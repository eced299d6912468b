/*
 * Wraps a collection of SAX read errors in one exception. Its message argument joins each error's
 * detailed message, with html tags blanked, using HTML line breaks. The Throwable members are kept
 * in a list so printStackTraceIgnoreNested can print each one as a cause. Every element is cast to
 * SAXReadError when the message is built, so an element of any other type raises
 * ClassCastException.
 */
package com.evdalio.ontology.project.io;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.xml.sax.SAXReadError;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class ProjectParsingException extends ExtendedException
{
   public static final String HTML_LINE_BREAK = "<br></br>";
   /**
    * The logger.
    */
   private static final Logger LOGGER = ULog.getLogger(ProjectParsingException.class);

   private List fThrowables = new ArrayList();

   ProjectParsingException(Collection readErrors)
   {
      // constructMsgArgs is static so it can run before the superclass constructor and supply its
      // message arguments.
      super(null, constructMsgArgs(readErrors), null);
      
      Filter onlyThrowables = new Filter() 
      {
         public boolean accepts(Object o) 
         {
            return (o != null && o instanceof Throwable); 
         }
      };

      // Only non-null Throwable members are copied, so the cause list may be shorter than
      // readErrors.
      CollectionUtil.addAllMatching(readErrors.iterator(), onlyThrowables, fThrowables);
      assert CollectionUtil.allMembersAreInstances(fThrowables, Throwable.class);
   }

   private static String[] constructMsgArgs(Collection readErrors)
   {
      StringBuffer fullMsgBfr = new StringBuffer();
      // A leading break precedes the first error. For errors "A" and "B" the result is
      // "<br></br>A<br></br>B<br></br>".
      fullMsgBfr.append(HTML_LINE_BREAK);
      String cleanedupError = null;
      Iterator iter = readErrors.iterator();
      while(iter.hasNext())
      {
         SAXReadError error = (SAXReadError) iter.next();
         cleanedupError = getCleanedErrorMessage(error);
         fullMsgBfr.append(cleanedupError).append(HTML_LINE_BREAK);
      }
      // The whole text becomes the single message argument.
      String[] retVal = new String[] {fullMsgBfr.toString()};
      return retVal;
   }

   /**
    * Returns the detailed message of the error with its html tags replaced by spaces.
    */
   private static String getCleanedErrorMessage(SAXReadError error)
   {
      String cleanedupError = null;
      // Matching ignores case, so "<HTML>" is replaced too. A space is inserted instead of nothing
      // so the text on either side stays separated.
      cleanedupError = StringUtil.replaceAllOccurencesIgnoreCase(error.getDetailedMessage(),"<html>"," ");
      cleanedupError = StringUtil.replaceAllOccurencesIgnoreCase(cleanedupError,"</html>"," ");
      return cleanedupError;
   }

   public void printStackTraceIgnoreNested(PrintWriter pw)
   {
      super.printStackTraceIgnoreNested(pw);

      pw.print("Causes:\n");  // todo - i18n

      // ExtendedException causes print without their nested traces, and other Throwables print
      // their full trace.
      for (Iterator iterator = fThrowables.iterator(); iterator.hasNext(); ) {
         Throwable throwable = (Throwable)iterator.next();

         if (throwable instanceof ExtendedException)
            ((ExtendedException)throwable).printStackTraceIgnoreNested(pw);
         else
            throwable.printStackTrace(pw);
      }
   }
}
