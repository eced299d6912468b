/*
 * Turns ontology concepts into display strings for the editor: plain formatted names through
 * Stringifier, and HTML label text built from message patterns. Most entry points read the
 * editor's namespace display option at call time and pass it to a new Stringifier, so results
 * follow the current setting. HTML label arguments go through one shared presenter, which picks a
 * Stringifier presenter by that option and wraps non-blank text in a font element. An inner tester
 * prints sample output for manual inspection.
 */
package com.evdalio.ontology.util;

import com.evdalio.folders.Folder;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.util.InheritancePath;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.OrderedHashMap;
import com.evdalio.util.collections.OrderedMap;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.resources.CoherenceConstants;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class EditorUtil {
	/**
	 * A concept presenter that formats the string (HTML based) for further usage in label patterns.
	 */
	public static final FormattedConceptHTMLPresenter FORMATTED_CONCEPT_HTML_PRESENTER = new FormattedConceptHTMLPresenter();

	private EditorUtil() {
	}

	public static String getVersion() {
		return CoherenceConstants.ontology_editor_Editor_version.toString();
	}

	/**
	 * Dispatches on runtime type. Classes, namespaces and functions are formatted; any other
	 * concept, and null, yields null.
	 */
	public static String toFormattedStringEx(OMConcept concept) {
		if (concept instanceof OMClass) {
			return toFormattedString((OMClass)concept);
		}
		else if (concept instanceof OMNameSpace) {
			// The namespace is routed through the Folder overload, which supplies the display
			// option; the cast fails at run time for a namespace that is not a Folder.
			return toFormattedString((Folder)(OMNameSpace)concept);
		}
		else if (concept instanceof OMFunction) {
			return toFormattedString((OMFunction)concept);
		}
		else {
			return null;
		}
	}

	public static String toFormattedString(OMClass clazz) {
		return toFormattedString(clazz, Editor.getOptions().getDisplayNameSpaces());
	}

	public static String toFormattedString(Folder ns) {
		return toFormattedString((OMNameSpace)ns, Editor.getOptions().getDisplayNameSpaces());
	}

	public static String toFormattedString(Property prop, OMSimpleClass inClass) {
		boolean fullNames = Editor.getOptions().getDisplayNameSpaces();
		return new Stringifier(fullNames, false).toFormattedString(prop, inClass);
	}

	public static String toFormattedString(Property prop) {
		boolean fullNames = Editor.getOptions().getDisplayNameSpaces();
		return new Stringifier(fullNames, false).toFormattedString(prop);
	}

	public static String toFormattedStringWithSourceClass(Property prop) {
		return toFormattedStringWithSourceClass(prop, Editor.getOptions().getDisplayNameSpaces());
	}

	public static String toFormattedStringWithSourceClass(Property prop, boolean fullNames) {
		String pattern = "{0} in class {1}";
		// Only the class part follows fullNames; the property part reads the editor option through
		// the single-argument overload.
		return StringUtil.applyPattern(pattern, new String[] {toFormattedString(prop), toFormattedString(prop.getSourceClass(), fullNames)});
	}

	public static String toFormattedString(OMClass clazz, boolean fullNames) {
		return new Stringifier(fullNames, false).toFormattedString(clazz);
	}

	public static String toFormattedString(OMNameSpace ns, boolean fullNames) {
		return new Stringifier(fullNames, false).toFormattedString(ns);
	}

	public static String toFormattedString(InheritancePath ip) {
		return new Stringifier(Editor.getOptions().getDisplayNameSpaces(), false).toFormattedString(ip);
	}

	/**
	 * Apply the pattern to the arguments, and produce the result string to be an HTML section,
	 * see {@link #formatConceptForHTMLLabel(Object)}
	 */
	public static String formatMessageForHTMLLabel(String pattern, Object[] args, boolean preserveArgs, boolean isTopLevel) {
		assert null != pattern;

		// With preserveArgs the caller's objects are formatted as they are. Otherwise each one is
		// first turned into a font-wrapped string by the shared presenter, so concepts show their
		// formatted names.
		Object[] formattedArgs = preserveArgs? args: CollectionUtil.mapElementsToString(Arrays.asList(args), FORMATTED_CONCEPT_HTML_PRESENTER).toArray();

		OrderedMap fontTag = null;
		String patternFont = CoherenceConstants.gui_EditorUtil_label_pattern_font;
		// A font setting is used only when it has more than one non-blank character; a null or
		// one-character value leaves the pattern without a font map.
		if (null != patternFont && patternFont.trim().length() > 1) {
			fontTag = new OrderedHashMap(1);
			fontTag.put("font", patternFont);
		}

		// Top-level labels get the full HTML wrapper with the optional font, and nested sections
		// only the body form. The pattern is converted before MessageFormat fills in the
		// arguments, so argument text does not go through the conversion.
		String htmlPattern = isTopLevel? StringUtil.toHtmlFormat(pattern, fontTag): StringUtil.toHtmlBodyFormat(pattern);
		String result = MessageFormat.format(htmlPattern, formattedArgs);

		return result;
	}

	/**
	 * Return a HTML formatted list of the concepts, according to the pattern.
	 */
	public static String formatConceptListForHTMLLabel(final String perConceptPattern, final Collection<? extends Object> concepts, final ElementMapper[] argProducers) {
		final List<ElementMapper> argProducerList = Arrays.asList(argProducers);

		final ElementPresenter htmlListElementPresenter = new ElementPresenter() {
			@Override
			public String present(final Object obj) {
				// For the concept being presented, each mapper is applied to it in order, giving
				// one argument per mapper; argument {0} comes from the first mapper.
				final ElementMapper argExtracterFromConcept = new ElementMapper() {
					@Override
					public Object map(final Object o) {
						assert o instanceof ElementMapper;
						final ElementMapper mapper = (ElementMapper)o;
						return mapper.map(obj);
					}
				};

				final List<?> extractedArgList = CollectionUtil.mapElements(argProducerList, argExtracterFromConcept);
				// Each extracted value then goes through the shared presenter, so concepts among
				// them get formatted names inside font elements.
				final List htmlPresentableArgList = CollectionUtil.mapElementsToString(extractedArgList, FORMATTED_CONCEPT_HTML_PRESENTER);

				// Fewer than ten arguments use MessageFormat, and ten or more use
				// ManyParamsMessageFormat. With the tester's two mappers the list has size 2 and
				// goes to MessageFormat.
				final String result = htmlPresentableArgList.size() < 10?
							MessageFormat.format(perConceptPattern, htmlPresentableArgList.toArray()):
							ManyParamsMessageFormat.format(perConceptPattern, htmlPresentableArgList.toArray());
				return result;
			}
		};

		// The markup strings wrap the presented concepts in an HTML unordered list, with one item
		// per concept.
		String result = CollectionUtil.asString(concepts, htmlListElementPresenter, "<ul><li>", "</ul>", "<li>");
		return result;
	}

	/**
	 * Return the string to represent the model concept that starts a section in a pattern-based HTML label.
	 */
	public static String formatConceptForHTMLLabel(Object concept) {
		return FORMATTED_CONCEPT_HTML_PRESENTER.present(concept);
	}

	private static class FormattedConceptHTMLPresenter implements ElementPresenter {
		/**
		 * Both presenters are built once when the class loads; only the choice between them is
		 * made per call.
		 */
		private static ElementPresenter fConceptWithNameSpacePresenter, fConceptWithoutNameSpacePresenter;

		static {
			fConceptWithNameSpacePresenter = Stringifier.getElementPresenterForCollections(true, false);
			fConceptWithoutNameSpacePresenter = Stringifier.getElementPresenterForCollections(false, false);
		}

		@Override
		public String present(Object obj) {
			// The option is read on every call, so switching namespace display takes effect
			// without rebuilding anything.
			final ElementPresenter presenter = Editor.getOptions().getDisplayNameSpaces()? fConceptWithNameSpacePresenter: fConceptWithoutNameSpacePresenter;
			String result = presenter.present(obj);

			// When the Stringifier presenter yields null, the object's own string is used instead,
			// and null becomes the empty string.
			if (null == result)
				result = null == obj? "": obj + "";

			// Blank results stay unwrapped, so no empty font element is emitted.
			if (result.trim().length() > 0)
				result = "<font " + CoherenceConstants.gui_EditorUtil_label_concept_font + ">" + result + "</font>";

			return result;
		}
	}

	/**
	 * Manual tester whose show methods print results rather than assert them; it is marked as not
	 * run automatically.
	 */
	public static class InnerTester extends OMTestCase implements NotAutomaticRunnable {

		public InnerTester(String s) {
			super(s);
		}

		public void showFormatMessageForHTMLLabel() throws Exception {
			// The project model must exist before api() can create the concepts.
			createProjectModel();

			final OMNameSpace city = api().newNameSpace("city");
			final OMSimpleClass cab = api().newClass("Cab");
			final OMFunction driverName = api().newFunction("driverName");

			final String pattern = "In package {0}, there is a class {1}, with the property {2}";
			final Object[] argsWithFunction = {city, cab, driverName};

			// The full-name option is switched before each call so the two printed labels can be
			// compared. The second call also passes the property path instead of the function.
			Editor.getOptions().setDisplayFullNames(true);
			String fullNameHtml = EditorUtil.formatMessageForHTMLLabel(pattern, argsWithFunction, false, true);
			System.out.println("fullNameHtml = " + fullNameHtml);

			final Object[] argsWithPropertyPath = {city, cab, driverName.getPropertyPath()};

			Editor.getOptions().setDisplayFullNames(false);
			String shortHtml = EditorUtil.formatMessageForHTMLLabel(pattern, argsWithPropertyPath, false, true);
			System.out.println("shortHtml = " + shortHtml);
		}

		public void showFormatConceptListForHTMLLabel() throws Exception {
			createProjectModel();
			final OMNameSpace city = api().newNameSpace("city");
			final OMSimpleClass cab = api().newClass("Cab");
			final OMFunction driverName = api().newFunction("driverName");

			final Object[] args = {city, cab, driverName};

			// The two mappers supply each concept's title label and local name as arguments {0}
			// and {1}.
			final ElementMapper[] mappers = {new ElementMapper() {
				@Override
				public Object map(final Object o) {
					return ((OMConcept)o).getTerminology().getTitleLabel();
				}
			}, new ElementMapper() {
				@Override
				public Object map(final Object o) {
					return ((OMConcept)o).getLocalName();
				}
			}};

			String htmlList = EditorUtil.formatConceptListForHTMLLabel("Concept {0}: {1}.", Arrays.asList(args), mappers);
			System.out.println("htmlList = " + htmlList);

			// The second call formats every simple class in the ontology, which exercises a longer
			// list.
			final Collection manyArgs = api().getProjectModel().getOntology().getClassManager().getSimpleClasses();
			htmlList = EditorUtil.formatConceptListForHTMLLabel("Concept {0}: {1}.", manyArgs, mappers);
			System.out.println("htmlList = " + htmlList);
		}
	}
}
