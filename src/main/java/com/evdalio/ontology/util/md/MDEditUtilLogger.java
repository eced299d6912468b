/*
 * Writes progress and error messages for metadata edit runs to two log4j loggers: an info logger
 * and an error logger, both named from the category given to the constructor. Every error message
 * goes to both loggers, so the info log holds the full sequence of events and the error log holds
 * only failures. Calls to logError, and the helpers built on it, set a flag that start clears and
 * finish keeps. isErrorsFound therefore reports whether any error was logged since the last start,
 * and getFullRepresentation turns metadata objects into readable text for the messages.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Collection;

import org.apache.log4j.Logger;

public class MDEditUtilLogger
{
    private Logger LOGGER_INFO;
    private Logger LOGGER_ERROR;
    /**
     * Set by logError and cleared by start; the banner lines written through logErrorInt never
     * touch it.
     */
    private boolean fErrorsFound;
    
    public MDEditUtilLogger(String loggerCategory) {
    	LOGGER_INFO = ULog.getLogger("INFO_"+loggerCategory);
    	LOGGER_ERROR = ULog.getLogger("ERROR_"+loggerCategory );
    }

    public void start () {
    	// The banner goes through logErrorInt so it reaches both logs without counting as an
    	// error.
    	logErrorInt("");
    	logErrorInt("**********************************************************");
    	logErrorInt("STARTED");
    	logErrorInt("**********************************************************");
    	logErrorInt("");
    	
    	// Cleared after the banner so each run begins with no errors recorded.
    	fErrorsFound = false;
    }
    
    public void finish () {
    	// Saved before the banner and restored after it, so isErrorsFound reads the same before
    	// and after finish.
    	boolean temp = fErrorsFound;
    	logErrorInt("");
    	logErrorInt("**********************************************************");
    	logErrorInt("FINISHED");
    	logErrorInt("**********************************************************");
    	logErrorInt("");
    	fErrorsFound = temp;
    }

    void logPropertyUpdated(MDObject owner, OMFunction prop, String newVal, String prevVal) {
    	LOGGER_INFO.info("Set property [" + prop.getName() + "] of metaClass [" + getFullRepresentation(owner) + "], new value is [" + newVal + "], previous value was [" + prevVal + "]");
     }
     
    void logPropertyRemoved(MDObject owner, OMFunction prop, String prevVal) {
    	LOGGER_INFO.info("Removed property [" + prop.getName() + "] of metaClass [" + getFullRepresentation(owner) + "], previous value was [" + prevVal + "]");
    }

    void logInstanceRemoved(MDObject owner) {
    	LOGGER_INFO.info("Instance of metaClass [" + getFullRepresentation(owner) + "] was removed");
    }

    public void logInfo(String s) {
    	LOGGER_INFO.info(s);
    }
    
    void logListPropertyHadNotFoundInstances(MDObject owner, String propName , String newVal, String missingVals) {
    	logError("Property [" + propName + "] of metaClass [" + getFullRepresentation(owner) + "], new value is [" + newVal + "], values [" + missingVals + "] were not found and were therefore not added"); 
     }
     
    public void logInstanceNotFound(String metaClassName, String propName , String val, String msg) {
    	logError(
    			"Can not find instance of class [" + metaClassName + "] where property [" + propName + "] = [" + val + "]. " + msg);
    }

    public void logInstanceNotFound(String metaClassName, Collection conditions, String msg) {
    	logInstanceNotFound(metaClassName,msg);
    }
    
    /**
     * msg is appended right after "where", so callers pass text that reads as the search
     * condition.
     */
    public void logInstanceNotFound(String metaClassName, String msg) {
    	logError(
    			"Can not find instance of class [" + metaClassName + "] where " + msg);
    }
    
    public void logInstanceNotCreated(String metaClassName, String msg) {
    	logError(
    			"Can not create instance of class [" + metaClassName + "], " + msg);
    }
    
    /**
     * Marks the run as having errors, then writes the message to both loggers; the messages above
     * that report missing or uncreated instances all end up here.
     */
    public void logError(String s) {
    	fErrorsFound = true;
    	logErrorInt(s);
    }
    
    private void logErrorInt(String logMsg ) {
     	LOGGER_INFO.info(logMsg);
    	LOGGER_ERROR.error(logMsg);
    }
    
    /**
     * The exception is passed both as the message object and as the throwable, so log4j prints its
     * toString followed by its stack trace.
     */
    private void logErrorInt(Exception e ) {
     	LOGGER_INFO.info(e,e);
    	LOGGER_ERROR.error(e,e);
    }
    
    /**
     * MDObject values are cast and handed to the more specific overload; any other object falls
     * back to toString, so a null argument throws NullPointerException.
     */
    public static String getFullRepresentation(Object obj) {
    	if (obj instanceof MDObject) {
    		return getFullRepresentation((MDObject)obj);
    	}
    	return obj.toString();
    }

    /**
     * Null gives an empty string. Example: representation "Orders" with metaclass full name
     * "Sales.Table" gives "Sales.Table: Orders". If the representation equals MDObject.NO_NAME,
     * only "Sales.Table" is returned, and with no metaclass the representation comes back
     * unchanged.
     */
    public static String getFullRepresentation(BaseMDObject mdo) {
    	if (mdo == null) {
    		return "";
    	}
    	String representation = mdo.getRepresentation();
    	OMSimpleClass metaClass = mdo.getMetaClass();
        if (metaClass != null) {
            if (MDObject.NO_NAME.equals(representation)) {
                representation = metaClass.getFullName();
            } else {
                representation = metaClass.getFullName() + ": " + representation;
            }
    	}
    	return representation;
    }

    public void ignoringRow(ResultSet resultSet, ResultSetMetaData metaData, String msg, Exception e) throws SQLException {
        // The exception is written to both logs without setting the flag; the row message that
        // follows goes through logError and does set it.
        logErrorInt(e);
        ignoringRow(resultSet, metaData, msg);
    }

    /**
     * Builds one tab-separated line: the prefix, msg, then "[column] = [value]" for each column
     * whose value passes StringUtil.somethingIn, with the value trimmed. JDBC columns are 1-based,
     * hence the loop from 1 to getColumnCount.
     */
    public void ignoringRow(ResultSet resultSet, ResultSetMetaData metaData, String msg) throws SQLException {
        StringBuffer buf = new StringBuffer(150);
        buf.append("Ignoring Row:\t").append(msg).append("\t");
        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            String colName = metaData.getColumnName(i);
            // Values are read by column name, so when two columns share a name, JDBC returns the
            // first matching one for both.
            String value = resultSet.getString(colName);
            if (StringUtil.somethingIn(value, true)) {
                buf.append("[").append(colName).append("]").append(" = [").append(value.trim()).append("]\t");
            }
        }
        // Logged as an error, so ignoring any row makes isErrorsFound return true.
        logError(buf.toString());
    }

    public boolean isErrorsFound() {
    	return fErrorsFound;
    }
}
