/*
 * Extracts the format patterns and lookup tables used by the formulas of exposed conversion
 * properties and renders them either as properties-style text or as wiki documentation.
 * ExposedModelConceptsFinder supplies the conversion properties. Each property's custom formula is
 * parsed by its ConversionAttributeProvider, and a depth-first visitor turns each localize call
 * into a FormatPatternEntry and each localizeByLookupTable call into a LookupEntry. The properties
 * output sorts entries by key and drops repeated format patterns once it has checked they agree.
 * The wiki output groups entries by property and orders the properties by their wiki location
 * text.
 */
package com.evdalio.ontology.model.io;

import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.server.customproviders.ConversionAttributeProvider;
import com.evdalio.ontology.conversion.generatedparser.ASTFunctionCall;
import com.evdalio.ontology.conversion.generatedparser.ASTList;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.conversion.visitor.DepthFirstVisitor;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.io.IOUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FormatExternalizer {

	/**
	 * Holds one lookup table: the table key plus its code-to-value pairs in formula order.
	 */
	private static class LookupEntry extends AbstractFormatEntry {

        private Map /*<String|, String|>*/fCodeValueMap;

        public LookupEntry(String patternKey, OMFunction property, Map codeValueMap) {
            super(patternKey, property);
            fCodeValueMap = codeValueMap;
        }


        /**
         * Writes one "key=value" line per code, where the key combines the table key and the code
         * through Presentation.makeLookupTableKey; no newline follows the last line, so the caller
         * controls separators.
         */
        protected void addPresentationEntries(StringBuffer buf, String prefix) {
            for (Iterator iterator = fCodeValueMap.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String code = (String) entry.getKey();
                String val = (String)entry.getValue();
                if (prefix != null) {
                    buf.append(prefix);
                }
                buf.append(Presentation.makeLookupTableKey(getKey(), code));
                buf.append("=").append(val);
                if (iterator.hasNext()) {
                    buf.append("\n");
                }
            }
        }

        public String toString() {
            StringBuffer buf = new StringBuffer();
            buf.append(LookupEntry.class.getSimpleName()).append("{");
            buf.append("\n\tfKey=").append(getKey());
            buf.append("\n\tfCodeValueMap=").append(fCodeValueMap);
            buf.append("\n\tfProperty=").append(getProperty());
            buf.append('}');
            return buf.toString();
        }

    }

    /**
     * Built from a localize call: argument 0 is the key, 1 the default pattern, 3 the format
     * comment and 4 the example; argument 2 is not kept.
     */
    private static class FormatPatternEntry extends AbstractFormatEntry {

        private final String fDefaultPattern;
        private final String fCommentFormat;
        private final String fCommentExample;

        FormatPatternEntry(String patternKey, String defaultPattern, String commentFormat, String commentExample,
            OMFunction property) {
            super(patternKey, property);
            fDefaultPattern = defaultPattern;
            fCommentFormat = commentFormat;
            fCommentExample = commentExample;
        }

        public String getDefaultPattern() {
            return fDefaultPattern;
        }

        public String getCommentFormat() {
            return fCommentFormat;
        }

        public String getCommentExample() {
            return fCommentExample;
        }

        /**
         * Optional "#Format:" and "#Example:" comment lines come first, each ending in a newline,
         * then the pattern line with no trailing newline.
         */
        protected void addPresentationEntries(StringBuffer buf, String prefix) {

            addOptionalComment(buf, "Format", getCommentFormat(), prefix);
            addOptionalComment(buf, "Example", getCommentExample(), prefix);

            if (prefix != null) {
                buf.append(prefix);
            }
            buf.append(Presentation.makeFormatPatternKey(getKey()));
            buf.append("=").append(getDefaultPattern());
        }

        public String toString() {
            return "FormatPatternEntry{" + "fPatternKey='" + getKey() + "'" + ", fDefaultPattern='" + fDefaultPattern
                + "'" + ", fCommentFormat='" + fCommentFormat + "'" + ", fCommentExample='" + fCommentExample + "'"
                + "}";
        }
    }

    /**
     * Pairs a key with the property whose formula produced it; being Comparable lets
     * Collections.sort order mixed entry kinds by key.
     */
    private abstract static class AbstractFormatEntry implements Comparable {
        private final String fKey;
        private final OMFunction fProperty;

        protected AbstractFormatEntry(String key, OMFunction property) {
            fKey = key;
            fProperty = property;
        }

        public String getKey() {
            return fKey;
        }

        public OMFunction getProperty() {
            return fProperty;
        }

        /**
         * Ordering ignores case first, so keys that differ only in case sort next to each other but
         * are still distinct for equals; equal keys then sit next to each other.
         */
        public int compareTo(Object o) {
            // Identical keys compare as 0, and since Collections.sort is stable, such entries keep
            // the order in which they were gathered.
            int cmp = fKey.compareToIgnoreCase(((AbstractFormatEntry) o).fKey);
            return cmp != 0 ? cmp : fKey.compareTo(((AbstractFormatEntry) o).fKey);
        }

        /**
         * Each line gets prefix in front when prefix is non-null; neither subclass ends its output
         * with a newline.
         */
        protected abstract void addPresentationEntries(StringBuffer buf, String prefix);

        /**
         * Writes nothing when StringUtil.isEmpty reports the comment empty; otherwise writes a
         * "#title: comment" line that ends in a newline, so the next entry line starts fresh.
         */
        protected void addOptionalComment(StringBuffer buf, String title, String comment, String prefix) {
            if (!StringUtil.isEmpty(comment)) {
                if (prefix != null) {
                    buf.append(prefix);
                }
                buf.append("#").append(title).append(": ").append(comment).append("\n");
            }
        }

    }

    /**
     * Collects entries for a single property in visiting order; a new instance is created for each
     * property.
     */
    private static class FormatPatternGatherer extends DepthFirstVisitor {

        private List fFormatEntries = new ArrayList(20);
        private OMFunction fProperty;

        FormatPatternGatherer(OMFunction prop) {
            fProperty = prop;
        }

        public Object visit(ASTFunctionCall node, Object data) {
            String opName = node.getOperatorName();
            if ("localize".equals(opName)) {
                FormatPatternEntry patternEntry =
                    new FormatPatternEntry(getChildToken(node, 0), getChildToken(node, 1), getChildToken(node, 3),
                        getChildToken(node, 4), fProperty);
                fFormatEntries.add(patternEntry);
            }
            else if ("localizeByLookupTable".equals(opName)) {
                String lookupKey = getChildToken(node, 0);
                // Child 2 is a list of alternating code and value tokens, e.g.
                // "A","Alpha","B","Beta" gives {A=Alpha, B=Beta}. With an odd count such as 5, i
                // takes 0 and 2 only, so when assertions are off the trailing code is dropped.
                ASTList listNode = (ASTList) node.jjtGetChild(2);
                int numElems = listNode.jjtGetNumChildren();
                assert numElems%2 == 0 : "Odd number in code/value table: " + numElems;
                // The LinkedHashMap keeps formula order; a repeated code keeps its first position
                // but takes the last value.
                Map codeValueMap = new LinkedHashMap(numElems);
                for (int i = 0; i < numElems-1; i += 2) {
                    String code = getChildToken(listNode, i);
                    String value = getChildToken(listNode, i+1);
                    codeValueMap.put(code, value);
                }
                LookupEntry lookupEntry = new LookupEntry(lookupKey, fProperty, codeValueMap);
                fFormatEntries.add(lookupEntry);
            }
            // Delegating to the superclass continues into the children, so localize calls nested
            // inside other calls are also found.
            return super.visit(node, data);
        }

        /**
         * Takes the token text of the given child and strips enclosing double quotes, so string
         * literals come out as bare text.
         */
        private String getChildToken(Node node, int childIdx) {
            Node child = node.jjtGetChild(childIdx);
            String param = child.getToken().getText();
            param = StringUtil.removeEnclosingDoubleQuotes(param);
            return param;
        }

        List getFormatEntries() {
            return fFormatEntries;
        }
    }

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 " //$NON-NLS-1$
		+ "Property of Acme \u00a9 Copyright Acme Corp. 2006  " //$NON-NLS-1$
		+ "All Rights Reserved."; //$NON-NLS-1$

    /**
     * The template is read from the classpath, and the rendered entries are substituted as its
     * only pattern argument.
     */
    public String getFormatPatternsAsString() {
        String template = IOUtil.getFileContentsFromClassPath("/resources/templates/formatPatternsPresentation.txt", getClass());
        return StringUtil.applyPattern(template, new String[]{getFormatPatternEntriesString()});
    }

    /**
     * A new finder is created on each call, so nothing carries over from earlier calls.
     */
    private String getFormatPatternEntriesString() {
        Set convProps = new ExposedModelConceptsFinder().getExposedConversionProps();

        List patternEntries = getAllPatternEntries(convProps);
        sortAndRemoveDuplicates(patternEntries);

        return printPatternEntries(patternEntries);
    }

    /**
     * The finder is kept in a local variable because the same instance that gathered the
     * properties holds the location maps that toWikiLocationsString reads. Each property becomes a
     * numbered item ("   1. "), and its entries become "      * " sub-lines separated by dashed
     * lines. No deduplication is done here.
     */
    public String getWikiDocumentationOfLocalizedFormats() {
        final ExposedModelConceptsFinder conceptsFinder = new ExposedModelConceptsFinder();
        Set convProps = conceptsFinder.getExposedConversionProps();

        List patternEntries = getAllPatternEntries(convProps);

        MultiMap prop2PatternEntriesMap = new MultiListHashMap(64, 1);
        CollectionUtil.classify(patternEntries, prop2PatternEntriesMap, new ElementMapper() {
            public Object map(Object o) {
                return ((AbstractFormatEntry)o).getProperty();
            }
        }, null);
        
        StringBuffer buf = new StringBuffer(4000);
        // The comparator recomputes both location strings on every comparison and compares them
        // case-insensitively.
        List props = CollectionUtil.getSortedCopy(prop2PatternEntriesMap.keySet(), new Comparator() {
            public int compare(Object o1, Object o2) {
                OMFunction p1 = (OMFunction)o1;
                OMFunction p2 = (OMFunction)o2;
                
                return conceptsFinder.toWikiLocationsString(p1).compareToIgnoreCase(conceptsFinder.toWikiLocationsString(p2));
            }
        });
        for (Iterator  iterator = props.iterator(); iterator.hasNext();) {
            OMFunction prop = (OMFunction) iterator.next();
            
            buf.append("\n   1. ").append(conceptsFinder.toWikiLocationsString(prop)).append("\n");
            String prefix = "      * ";
            Collection propPatternEntries = prop2PatternEntriesMap.getValues(prop);
            for (Iterator itPatternEntries = propPatternEntries.iterator(); itPatternEntries.hasNext();) {
                AbstractFormatEntry patternEntry = (AbstractFormatEntry) itPatternEntries.next();                
                patternEntry.addPresentationEntries(buf, prefix);
                if (itPatternEntries.hasNext()) {
                    buf.append("\n").append(prefix).append("-----------------").append("\n");
                }
            }
        }
        return buf.toString();
    }

    /**
     * Properties are visited in the iteration order of the set, so the raw list is unordered. Each
     * formula is the trimmed CUSTOM parameter, parsed relative to the property's source class. A
     * parse failure is rethrown as VRRuntimeException carrying the formula text.
     */
    private List getAllPatternEntries(Set convProps) {
        List patternEntries = new ArrayList();
        for (Iterator iterator = convProps.iterator(); iterator.hasNext();) {
            OMFunction prop = (OMFunction) iterator.next();
            String formula = PropMappingType.CUSTOM.getParameter(prop).trim();

            ConversionAttributeProvider provider = (ConversionAttributeProvider) PropMappingType.CUSTOM.getProvider(prop);
            Node root = null;
            try {
                root = provider.getParseTreeRoot(prop.getSourceClass(), formula);
            }
            catch (VRCustomDefinitionException e) {
                throw new VRRuntimeException("Cannot parse formula: " + formula, e);
            }
            FormatPatternGatherer formatPatternGatherer = new FormatPatternGatherer(prop);
            root.jjtAccept(formatPatternGatherer, null);

            patternEntries.addAll(formatPatternGatherer.getFormatEntries());
        }
        return patternEntries;
    }

    /**
     * Each entry is preceded by a "#----" separator line and written with an empty prefix; entries
     * are joined by a newline.
     */
    private String printPatternEntries(List patternEntries) {
        StringBuffer buf = new StringBuffer(4000);

        for (Iterator iterator = patternEntries.iterator(); iterator.hasNext();) {
            AbstractFormatEntry formatEntry = (AbstractFormatEntry) iterator.next();
            buf.append("#------------------------------------\n");
            formatEntry.addPresentationEntries(buf, "");
            if (iterator.hasNext()) {
                buf.append("\n");
            }
        }
        return buf.toString();
    }

    /**
     * After sorting, equal keys are adjacent, and each FormatPatternEntry is compared with the
     * previous FormatPatternEntry. Lookup entries are skipped, even one with the same key sitting
     * in between, and they are never removed. A later entry with the same key is dropped only if
     * its default pattern, format comment and example all match; any mismatch throws with both
     * entries.
     */
    private void sortAndRemoveDuplicates(List patternEntries) {
        Collections.sort(patternEntries);
        FormatPatternEntry prevEntry = null;
        for (Iterator iterator = patternEntries.iterator(); iterator.hasNext();) {
            AbstractFormatEntry formatEntry = (AbstractFormatEntry) iterator.next();
            
            if (formatEntry instanceof FormatPatternEntry) {
                FormatPatternEntry curEntry = (FormatPatternEntry) formatEntry;
                if (prevEntry != null) {
                    if (curEntry.getKey().equals(prevEntry.getKey())) {
                        // a reused key must come with the same pattern and comments
                        if (!curEntry.getDefaultPattern().equals(prevEntry.getDefaultPattern())) {
                            throw new VRRuntimeException("Format pattern reuse with inconsistent parameters: \n1.: " + 
                                    prevEntry.toString() + "\n2.: " + curEntry.toString());
                        }
                        if (!curEntry.getCommentFormat().equals(prevEntry.getCommentFormat())) {
                            throw new VRRuntimeException("Format pattern reuse with inconsistent parameters: \n1.: " + 
                                    prevEntry.toString() + "\n2.: " + curEntry.toString());
                        }
                        if (!curEntry.getCommentExample().equals(prevEntry.getCommentExample())) {
                            throw new VRRuntimeException("Format pattern reuse with inconsistent parameters: \n1.: " + 
                                    prevEntry.toString() + "\n2.: " + curEntry.toString());
                        }
                        iterator.remove();
                    }
                }
                prevEntry = curEntry;
            }
        }
    }

    
}
