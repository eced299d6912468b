package com.evdalio.ontology.util.resources.config;

import com.evdalio.util.resources.config.AbstractClassGenerator;
import com.evdalio.util.resources.config.ConfigPropertiesReader;
import com.evdalio.util.resources.config.UProperties;
import com.evdalio.util.resources.config.UProperty;
import com.evdalio.util.resources.config.UPropertyValueType;

import java.text.MessageFormat;
import java.util.Iterator;

/**
 * This class generates a Java class whose static variables point to constants in the
 * configuration properties set via {@link #setProps}. Each property gets a declaration
 * that reads its value from GlobalConfig by the property's key.
 */
public class ConfigClassGenerator extends AbstractClassGenerator
{

	/**
	 * In each template, {0} is the generated variable name and {1} is the property key, which is
	 * placed inside a Java string literal.
	 */
	private static final String STRING_CONST_TEMPLATE  = 
		"public final static String {0} = GlobalConfig.getProperties().getString(\"{1}\")";
	
	private static final String INTEGER_CONST_TEMPLATE  = 
		"public final static Integer {0} = GlobalConfig.getProperties().getInteger(\"{1}\")";

	private static final String FLOAT_CONST_TEMPLATE  = 
		"public final static Float {0} = GlobalConfig.getProperties().getFloat(\"{1}\")";
	
	private static final String BOOLEAN_CONST_TEMPLATE  = 
		"public final static Boolean {0} = GlobalConfig.getProperties().getBoolean(\"{1}\")";

	private static final String CHAR_CONST_TEMPLATE  = 
		"public final static Character {0} = GlobalConfig.getProperties().getCharacter(\"{1}\")";
	
	/**
	 * The following two templates are for icons: a string constant holding the icon's
	 * file name and a static method returning the icon itself,
	 * e.g. STAR_ICON() instead of a static field, which can also be used in a
	 * conditional expression.
	 */
	private static final String ICON_CONST_TEMPLATE1  = 
		"public final static String _{0} = \"{1}\";\n\tpublic final static ImageIcon {0}()";
	/**
	 * MessageFormat treats unquoted braces as arguments, so the method body braces are added by
	 * plain concatenation when the declaration is built.
	 */
	private static final String ICON_CONST_TEMPLATE2  = 
		"\n\t\treturn Utilities.getIcon(\"{0}\");\n\t";

	private static final String CLASS_TEMPLATE_PATH = "/resources/UnicornConstantsTemplate.txt";
	/* Relative path of the output directory */
    public final static String CLASS_FILE_PATH = "util/src/com/evdalio/util/resources/";
    public final static String CLASS_FILE_NAME = "CoherenceConstants.java";
    
    private UProperties fProps;

    /**
     * The single returned element holds every declaration, in the order getAllProperties iterates.
     */
    protected String[] getArgs()
    {
        StringBuffer constantsBuf = new StringBuffer();
        
        Iterator propIter = fProps.getAllProperties().iterator();
        while (propIter.hasNext())
        {
        	UProperty p = (UProperty) propIter.next();
            generateForProperty(constantsBuf, p);
        }
        
        return new String[] {constantsBuf.toString()};
    }

    protected String getTemplatePath()
    {
    	return CLASS_TEMPLATE_PATH;
    }

    protected String getOutputFilePath()
    {
    	return CLASS_FILE_PATH;
    }

    protected String getOutputFileName()
    {
    	return CLASS_FILE_NAME;
    }
    
    /**
     * Icons embed the property value, not the key, so the icon file name is fixed when the class
     * is generated. Example: STAR_ICON with "star.gif" gives the field _STAR_ICON = "star.gif" and
     * a method STAR_ICON() returning Utilities.getIcon("star.gif").
     */
    private void generateForProperty(StringBuffer buf, UProperty prop)
    {
    	String pattern = null;
    	String key = prop.getKey();
    	String varName = generateVariableNameForKey(key);
    	String variableDeclaration = null;
    	
    	if (prop.getValueType() == UPropertyValueType.STRING)
    	{
    		pattern = STRING_CONST_TEMPLATE;
    	} else if (prop.getValueType() == UPropertyValueType.INTEGER)
    	{
    		pattern = INTEGER_CONST_TEMPLATE;
    	} else if (prop.getValueType() == UPropertyValueType.FLOAT)
    	{
    		pattern = FLOAT_CONST_TEMPLATE;
    	} else if (prop.getValueType() == UPropertyValueType.BOOLEAN)
    	{
    		pattern = BOOLEAN_CONST_TEMPLATE;
    	} else if (prop.getValueType() == UPropertyValueType.CHAR)
    	{
    		pattern = CHAR_CONST_TEMPLATE;
    	} else if (prop.getValueType() == UPropertyValueType.ICON)
    	{
    		String part1 = MessageFormat.format(ICON_CONST_TEMPLATE1, new Object[] {varName, prop.getValue()});
    		String part2 = MessageFormat.format(ICON_CONST_TEMPLATE2, new Object[] {prop.getValue()});
    		variableDeclaration = part1 + "{" + part2 + "}\n";
    	} else
    	{
    		assert false : "Unknown value type:" + prop.getValueType();	
    	}
    	
        if (variableDeclaration == null)
    		variableDeclaration = 
    			MessageFormat.format(pattern, new String[] {varName, key});
    	
    	if (prop.getComment() != null)
    		buf.append("\n\t/*").append(prop.getComment()).append("*/\n");
    	
    	// The templates carry no terminating ';'. For icons this leaves a lone ';' after the
    	// method body, which Java accepts as an empty member declaration.
    	buf.append('\t').append(variableDeclaration).append(";\n");
    }
    
    /**
     * Reads the configuration properties and writes the constants class to
     * CLASS_FILE_PATH/CLASS_FILE_NAME beneath the output folder given as the argument.
     */
    public static void main(String[] args) throws Exception
    {
        ConfigClassGenerator gen = new ConfigClassGenerator();
        gen.setOutputRoot(getOutputRootArg(args));
        
        ConfigPropertiesReader reader = new ConfigPropertiesReader();
        UProperties props = reader.read();
        gen.setProps(props);
        
        gen.generate();
    }

	public void setProps(UProperties props)
	{
		fProps = props;
	}
}
