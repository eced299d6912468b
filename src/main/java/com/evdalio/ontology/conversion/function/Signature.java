/*
 * Describes one typed form of an operator: argument datatypes with display names, a return
 * datatype, the categories it belongs to and a back-reference to its operator. A signature is
 * built either from datatypes directly or from an XML element whose returntype and argtype
 * children hold compact type names. getTypeForName resolves those names recursively through
 * container prefixes down to a simple type chosen by its first letter. setOperator must be called
 * before toString or compareTo, since both read the operator; compareTo puts arithmetic and
 * comparison symbols first.
 */
package com.evdalio.ontology.conversion.function;

import com.evdalio.ontology.conversion.typer.TypeNames;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.containertypes.AnyContainer;
import com.evdalio.ontology.datatypes.containertypes.AnyOrderedContainer;
import com.evdalio.ontology.datatypes.containertypes.GenericContainer;
import com.evdalio.ontology.datatypes.specialtypes.Any;
import com.evdalio.ontology.datatypes.specialtypes.Generic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.jdom.Element;

public class Signature implements Comparable {

    /**
     * Argument datatypes.
     */
    private Datatype fArgTypes[];

    private String[] fArgNames;

    private Datatype fRetType;

    private Operator fOperator = null;

    /**
     * Mutable list handed out by getCategories; callers add category names to it directly.
     */
    private List fCategories = new ArrayList(1);

    private Signature() {
        super();
    }

    /**
     * Passing null names makes init derive each argument name from its type's presentation name.
     */
    Signature(Datatype retType, Datatype[] argTypes) {
        this(retType, argTypes, null);
    }

    Signature(Datatype retType, Datatype[] argTypes,
            String[] argNames) {
        this();
        init(retType, argTypes, argNames);
    }

    /**
     * Argument types and names are filled in document order, so position i in both arrays refers
     * to the same argtype child.
     */
    Signature(Element sigElem) {
        Element returnTypeElem = sigElem.getChild("returntype");
        List args = sigElem.getChildren("argtype");
        Iterator iter = args.iterator();
        Datatype[] argTypes = new Datatype[args.size()];
        String[] argNames = new String[args.size()];
        int i = 0;
        while (iter.hasNext()) {
            Element arg = (Element) iter.next();
            Datatype argType = getTypeForName(arg.getText());
            String argName = arg.getAttributeValue("name");
            argTypes[i] = argType;
            // Presentation name of the type followed by the argument name
            argNames[i] = TypeNames.presentationName(argType) + " " + argName;
            i++;
        }
        init(getTypeForName(returnTypeElem.getText()), argTypes, argNames);
    }

    public Operator getOperator() {
        return this.fOperator;
    }

    public void setOperator(Operator operator) {
        this.fOperator = operator;
    }

    public List getCategories() {
        return this.fCategories;
    }

    /**
     * Resolves a type name: either a container type followed by its
     * element type name, or a simple type name.
     */
    public static Datatype getTypeForName(String typeName) {
        // Container prefixes are tested before simple names, and a container's element type is
        // resolved by a recursive call, so nested containers such as AnyContainer(AnyContainer(z))
        // become a container of a container of integers.
        String anyContainerKW = "AnyContainer";
        String anyOrderedContainerKW = "AnyOrderedContainer";
        String genericContainerKW = "GenericContainer";
        Datatype result = null;
        if (typeName.startsWith(anyContainerKW)) {
            Datatype elemType = getElementType(typeName);
            result = new AnyContainer(elemType);
        } else if (typeName.startsWith(anyOrderedContainerKW)) {
            Datatype elemType = getElementType(typeName);
            result = new AnyOrderedContainer(elemType);
        } else if (typeName.startsWith(genericContainerKW)) {
            Datatype elemType = getElementType(typeName);
            result = new GenericContainer(elemType);
        } else {
            result = getSimpleTypeForName(typeName);
        }
        // With assertions disabled, an unrecognized name gives null instead of failing here.
        assert result != null : "Unrecognized type name: " + typeName;
        return result;
    }

    private static Datatype getElementType(String typeName) {
        // "(", "[" and space are all delimiters. "AnyContainer(z)" splits into "AnyContainer" and
        // "z)". The trailing ")" is harmless, since only the first character of a simple name is
        // read. The rest is kept whole, so "AnyContainer(AnyContainer(z))" gives
        // "AnyContainer(z))".
        StringTokenizer st = new StringTokenizer(typeName, "([ ", false);
        st.nextToken(); // Name of container
        String elemTypeName = st.nextToken("").replaceFirst("^[(\\[ ]+", "");
        Datatype elemType = getTypeForName(elemTypeName);
        return elemType;
    }

    private static Datatype getSimpleTypeForName(String typeName) {
        // Only the first character decides the type, so "s" and "string" both give UString; an
        // empty name makes charAt throw StringIndexOutOfBoundsException.
        char c = typeName.charAt(0);
        switch (c) {
        case 'T':
            return Generic.TYPE;
        case 'a':
            return Any.TYPE;
        case 's':
            return UString.TYPE;
        case 'b':
            return UBoolean.TYPE;
        case 'z':
            return UInteger.TYPE;
        case 'r':
            return URealNumber.TYPE;
        case 'd':
            return UDateTime.TYPE;
        default:
            assert false : "Unrecognized type name: " + typeName;
        return null;
        }
    }

    /**
     * argNames, when given, is kept as passed and must have one entry per argument type.
     */
    private void init(Datatype retType, Datatype[] argTypes, String[] argNames) {
        fRetType = retType;
        this.fArgTypes = argTypes;
        if (argNames != null) {
            this.fArgNames = argNames;
        } else {
            // If argument names not given, use default names.
            this.fArgNames = new String[fArgTypes.length];
            for (int i = 0; i < fArgNames.length; i++) {
                fArgNames[i] = TypeNames.presentationName(fArgTypes[i]);
            }
        }
    }

    public Datatype[] getArgTypes() {
        return fArgTypes;
    }

    public String[] getArgNames() {
        return fArgNames;
    }

    public Datatype getReturnType() {
        return fRetType;
    }

    /**
     * Renders the operator's display name, the argument types separated by commas, then the return
     * type after a colon, e.g. name(a,b):r.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(50);
        sb.append(getOperator().getDisplayName());

        Datatype[] argTypes = getArgTypes();
        sb.append("(");
        for (int i = 0; i < argTypes.length; i++) {
            sb.append(argTypes[i]);
            if (i < argTypes.length - 1) {
                sb.append(",");
            }
        }
        sb.append("):" + getReturnType());
        return sb.toString();
    }

    /**
     * Non-Signature objects always sort after this one (returns -1).
     */
    public int compareTo(Object o) {
        if (!(o instanceof Signature)) {
            return -1;
        }
        // A name's rank is its first index in this string, e.g. + is 0, * is 4, == is 10, so +
        // sorts before ==; names not found get Integer.MAX_VALUE and tie with each other.
        String orderedSymbols = "+,-,*,/,%,==,!=,<,<=,>,>=,[]";
        String name1 = getOperator().getName();
        String name2 = ((Signature) o).getOperator().getName();
        int sym1 = orderedSymbols.indexOf(name1);
        if (sym1 == -1) {
            sym1 = Integer.MAX_VALUE;
        }
        int sym2 = orderedSymbols.indexOf(name2);
        if (sym2 == -1) {
            sym2 = Integer.MAX_VALUE;
        }
        int result = -1;
        // Equal ranks, including two names that are both absent from the symbol string, fall back
        // to alphabetical order of the operator names.
        if (sym1 == sym2) {
            result = name1.compareTo(name2);
        } else {
            if (sym1 < sym2) {
                result = -1;
            } else if (sym1 == sym2) {
                result = 0;
            } else if (sym1 > sym2) {
                result = 1;
            }
        }
        return result;
    }

}
