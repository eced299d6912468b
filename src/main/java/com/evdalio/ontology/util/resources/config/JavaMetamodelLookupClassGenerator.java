/*
 * Generates Java lookup source from OML metamodel files. Each class, function and namespace found
 * by MetaModelIDParser becomes a UniqueID constant plus lookup methods. The whole block is the
 * single template argument returned by getArgs. Subclasses choose the OML files, template and
 * output location, and may turn off member methods or swap the static method template. The files
 * are parsed once, lazily, into insertion-ordered sets, so the output follows file order and then
 * document order.
 */
package com.evdalio.ontology.util.resources.config;

import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.config.AbstractClassGenerator;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The MetaModel and MetaMetaData lookup class generator.
 */
public abstract class JavaMetamodelLookupClassGenerator extends AbstractClassGenerator
{
    /**
     * {0} is the upper-case underscore name and {1} the uid, pasted as a long literal, so the uid
     * must be a decimal number that fits in a long.
     */
    private final static String STATIC_UID_STRING_CONST_TEMPLATE  =
        "\n\tpublic static final UniqueID {0}_UID = UniqueID.createResidentID({1}L);";

    /**
     * Quoted braces are literal in MessageFormat, so they reach the output as a method body. {0}
     * is the underscore name, {1} the upper-case name matching a _UID constant, and {2} the cast
     * and return type.
     */
    private final static String METHOD_TEMPLATE  =
        "\n\tpublic {2} get_{0}() '{'\n\t\treturn ({2}) getMDObject({1}_UID, getMetaLevel());\n\t'}'\n";

    private final static String STATIC_METHOD_TEMPLATE  =
        "\n\tpublic static {2} get_{0}(int metaLevel) '{'\n\t\treturn ({2}) getMDObject({1}_UID, metaLevel);\n\t'}'\n";

    public final static String ACCUREV_KEEP_COMMAND = "keep -c";

    private Set fClasses;
    private Set fProps;
    private Set fPackages;
    /**
     * Makes init parse the OML files only on its first call, however often getMainCodeBlock runs.
     */
    private boolean fInit;
    
    protected JavaMetamodelLookupClassGenerator()
    {
        fClasses = new LinkedHashSet(89);
        fProps = new LinkedHashSet(89);
        fPackages = new LinkedHashSet(89);
    }

    private void init()
    {
        if (fInit == false)
        {
            fInit = true;
            String[] omlPaths = getOmlPaths();

            for (int i = 0; i < omlPaths.length; i++)
            {
                String omlPath = omlPaths[i];
                // getInfo returns null when a file fails to parse, and indexing it then throws.
                // Indexes 0, 1 and 2 are classes, functions and packages, as ClassesSAXMapper
                // orders them.
                Set[] info = MetaModelIDParser.getInfo(omlPath);
                fClasses.addAll(info[0]);
                fProps.addAll(info[1]);
                fPackages.addAll(info[2]);
            }
        }
    }

    protected String[] getArgs()
    {
        return new String[] {getMainCodeBlock()};
    }
    
    protected String getMainCodeBlock()
    {
        init();
        StringBuffer buf = new StringBuffer(2048);
        // Header line naming the source files, joined with commas.
        buf.append("\n\n\t// Generated from: " + CollectionUtil.asString(getOmlPaths(), null, "", "", ", "));
        buf.append("\n\n\t//The OMClass statics");
        // All constants come first, then all methods, each grouped by kind in the same order, so
        // every method's {1}_UID names a constant emitted above it.
        addFields(buf, fClasses);
        buf.append("\n\n\t//The OMFunction statics");
        addFields(buf, fProps);
        buf.append("\n\n\t//The OMNameSpace statics");
        addFields(buf, fPackages);
        buf.append("\n\n\t//The OMClass methods");
        String className = "OMSimpleClass";
        // Each kind gets its own return type: OMSimpleClass for classes, OMFunction for functions
        // and OMNameSpace for namespaces.
        addMethods(buf, fClasses, className);
        buf.append("\n\n\t//The OMFunction methods");
        addMethods(buf, fProps, "OMFunction");
        buf.append("\n\n\t//The OMNameSpace methods");
        addMethods(buf, fPackages, "OMNameSpace");
        return buf.toString();
    }

    private void addFields(StringBuffer buf, Set collection)
    {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext())
        {
            MetaModelIDParser.Info info = (MetaModelIDParser.Info)iterator.next();
            String str = MessageFormat.format(STATIC_UID_STRING_CONST_TEMPLATE,
                    new String[] {info.getUnderscoreCapName(), info.fUId});
            buf.append(str);
        }

    }

    private void addMethods(StringBuffer buf, Set collection, String className)
    {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext())
        {
            MetaModelIDParser.Info info = (MetaModelIDParser.Info)iterator.next();
            // For each entry, an instance method bound to getMetaLevel() is added first if the
            // subclass allows it, and then a static method is always added.
            if (needToAddMemberMethod())
	            {
	                String str = MessageFormat.format(METHOD_TEMPLATE,
	                        new String[] {info.getUnderscoreName(), info.getUnderscoreCapName(), className});
	                buf.append(str);
	            }

            String methodTemplate = getStaticMethodTemplate();
	        // Whatever template a subclass supplies receives these same three arguments.
	        String otherstr = MessageFormat.format(methodTemplate, new String[] {info.getUnderscoreName(), info.getUnderscoreCapName(), className});
            buf.append(otherstr);
        }
    }
    
    /**
     * Override and return false in subclasses if no member methods need to be generated
     * as well.
     */
    protected boolean needToAddMemberMethod()
    {
        return true;
    }

    /**
     * Returns the template of the static lookup method generated for each entry.
     * Subclasses may override it depending on the type of model they generate lookup methods for.
     */
    protected String getStaticMethodTemplate()
    {
        return STATIC_METHOD_TEMPLATE;
    }

    protected abstract String[] getOmlPaths();

    /**
     * Generates only the MetaMetaModel lookup class, beneath the output folder given as the
     * argument.
     */
    public static void main(String[] args) throws Exception
    {
        // Only the MetaMetaModel generator runs from here; the other subclasses are not generated
        // by this entry point.
        MetaMetaModelLookupGenerator generator = new MetaMetaModelLookupGenerator();
        generator.setOutputRoot(getOutputRootArg(args));
        generator.generateAndKeep();
    }
    
    /**
     * Generates the lookup class file.
     */
    protected void generateAndKeep() throws Exception
    {
        generate();
    }
}
