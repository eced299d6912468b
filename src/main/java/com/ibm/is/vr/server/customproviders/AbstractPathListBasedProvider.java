/*
 * Base for derived-value providers whose parameter string is a whitespace-separated list of path
 * tokens, optionally mixed with "@key" or "@key=value" option tokens. getMemberPaths turns the
 * non-option tokens into VRPath objects and checks their count against the Interval a subclass
 * passes in, while getOptions reads only the option tokens. fillValues parses each parameter,
 * prefetches every path for all objects in one VRObjects.fetch call, then hands the per-feature
 * path lists to the subclass's fillFromFetchedPathValues. Helpers compute opposite paths and
 * serialize paths back into the same token format, so a derived opposite parameter parses like an
 * original one.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRBadPathException;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRDerivedValueProvider;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.util.Interval;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.EClass;

public abstract class AbstractPathListBasedProvider implements
                                                      VRDerivedValueProvider {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

    /**
     * A newline is a default StringTokenizer delimiter, so serialized output re-parses through
     * getMemberPaths.
     */
    private static final String PATH_SEPARATOR = "\n";
    /**
     * Inclusive bounds on the number of path tokens; a max of Integer.MAX_VALUE produces the "at
     * least" message.
     */
    private Interval fExpectedRangeOfPaths;
    private static final String OPTION_PREFIX = "@";
    private static final String OPTION_ASSIGNER = "=";
    

    protected AbstractPathListBasedProvider(Interval expectedRangeOfPaths){
        fExpectedRangeOfPaths = expectedRangeOfPaths;
    }

    /**
     * Keeps the input order, so index i of the result is the opposite of member path i; the first
     * path without an opposite aborts the whole call.
     */
    protected final List getOppositePaths(List memberPaths) throws VRCustomDefinitionException{
        List oppositePaths = new ArrayList(memberPaths.size());
        for (int i = 0; i < memberPaths.size(); i++) {
            VRPath vrPath = (VRPath) memberPaths.get(i);
            VRPath oppositeVRPath = getOpposite(vrPath);
            if (oppositeVRPath == null){ 
                throw new VRCustomDefinitionException("No opposite path for: " + DebugUtil.dump(vrPath));
            }
            assert oppositeVRPath != null : vrPath + "\n\t" + "all: " + memberPaths;
            oppositePaths.add(oppositeVRPath);
        }
        return oppositePaths;
    }

    /**
     * Overridable hook; a null result means the path has no opposite.
     */
    protected VRPath getOpposite(VRPath vrPath){
        return ModelTempUtil.getOppositePath(vrPath);
    }

    /**
     * Joins with no trailing separator: two paths give "A\nB", one gives "A", and an empty list
     * gives an empty string.
     */
    protected final String serializePaths(List paths) {
        StringBuffer buf = new StringBuffer(300);
        for (int i = 0; i < paths.size(); i++) {
            VRPath vrPath = (VRPath) paths.get(i);
            if (i > 0) {
                buf.append(PATH_SEPARATOR);
            }
            buf.append(vrPath.getReadableExchangeForm());
        }
        return buf.toString();
    }

    /**
     * Parameter j yields path list j, and subclasses read that list alongside feature j, so
     * parameters and eFeatures must be parallel lists of equal length; definition errors surface
     * unchecked as VRRuntimeException.
     */
    public void fillValues(List eObjects, List eFeatures, List parameters) {
        List allMemberPaths = new ArrayList();
        List memberPathsPerFeature = new ArrayList(eFeatures.size());

        try {
            getAllMemberPaths(parameters, allMemberPaths, memberPathsPerFeature);
        }
        catch (VRCustomDefinitionException e) {
            throw new VRRuntimeException("", e);
        }

        // The prefetch must precede the subclass fill, which navigates the same paths object by
        // object.
        VRObjects.fetch(eObjects, allMemberPaths);
        fillFromFetchedPathValues(eObjects, eFeatures, memberPathsPerFeature);
    }

    protected abstract void fillFromFetchedPathValues(List eObjects, List eFeatures, List memberPathsPerFeature);

    /**
     * allMemberPaths can hold the same path more than once when two parameters name it.
     */
    private final List getAllMemberPaths(List parameters,
                                         List allMemberPaths,
                                         List memberPathsPerFeature) throws VRCustomDefinitionException {
        for (int i = 0; i < parameters.size(); i++) {
            String param = (String) parameters.get(i);
            List memberPaths = getMemberPaths(param);
            memberPathsPerFeature.add(memberPaths);
            allMemberPaths.addAll(memberPaths);
        }
        return allMemberPaths;
    }

    protected final List getMemberPaths(String param) throws VRCustomDefinitionException {
        return getMemberPaths(param, false);
    }

    protected final Map getOptions(String param) {
    	Map options = new LinkedHashMap();
        if (param != null) {
            StringTokenizer stringTokenizer = new StringTokenizer(param);
            while (stringTokenizer.hasMoreTokens()) {
                String token = stringTokenizer.nextToken(); 
                if (token.startsWith(OPTION_PREFIX)) {
                    String key;
                    String value;
                    // Only the first "=" splits, so "@k=a=b" gives key k and value "a=b".
                    int endOfKeyIdx = token.indexOf(OPTION_ASSIGNER);
                    if(endOfKeyIdx == -1) {
                        key = token.substring(OPTION_PREFIX.length());
                        value = null;
                    } else {
                        key = token.substring(OPTION_PREFIX.length(), endOfKeyIdx);
                        value = token.substring(endOfKeyIdx + OPTION_ASSIGNER.length());
                    }
                    options.put(key, value);
                }
            }
        }
        return options;
    }
    
    /**
     * In tolerant mode, unparseable tokens are dropped and the count is not checked; otherwise the
     * first bad token aborts. Option tokens are skipped in both modes and never count toward the
     * range.
     */
    protected List getMemberPaths(String param, boolean tolerateMissingElements) throws VRCustomDefinitionException {
        List memberPaths = new ArrayList();
        if (param != null) {
            StringTokenizer stringTokenizer = new StringTokenizer(param);
            while (stringTokenizer.hasMoreTokens()) {
                String pathStr = stringTokenizer.nextToken(); 
                try{
                    if (!pathStr.startsWith(OPTION_PREFIX)) {
                        VRPath memberPath = VRPaths.fromReadableExchangeForm(pathStr);
                        memberPaths.add(memberPath);
                    }
                }
                catch (VRBadPathException e) {
                    if (!tolerateMissingElements){
                        throw new VRCustomDefinitionException(e.getMessage());
                    }
                }
            }
        }
        // Placeholders {0}, {1} and {2} receive min, max and the count; with Interval(2, 2) and
        // three paths the message is "Expecting exactly 2 paths, but got 3."
        if (!tolerateMissingElements) {
            int pathCount = memberPaths.size();
            int min = fExpectedRangeOfPaths.getMin();
            int max = fExpectedRangeOfPaths.getMax();
            if (pathCount < min || pathCount > max) {
                String pattern;
                if (min == max) {
                    pattern = "Expecting exactly {0} paths, but got {2}.";
                }
                else if (max == Integer.MAX_VALUE) {
                    pattern = "Expecting at least {0} paths, but got {2}.";
                }
                else {
                    pattern = "Expecting between {0} and {1} paths, but got {2}.";
                }
                String msg = StringUtil.applyPattern(pattern, new String[]{min + "", max + "", pathCount + ""});
                throw new VRCustomDefinitionException(msg);
            }
        }
        return memberPaths;
    }

	/**
	 * Always parses in tolerant mode regardless of the tolerateMissingElements argument and
	 * ignores containingEClass; the LinkedHashSet drops repeated paths while keeping first-seen
	 * order.
	 */
	public final Set getUsedModelElements(EClass containingEClass, String param, boolean tolerateMissingElements) {
		try {
			return new LinkedHashSet(getMemberPaths(param, true));
		} catch (VRCustomDefinitionException e) {
			throw new VRRuntimeException("", e);
		}
	}


}
