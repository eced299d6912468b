package com.ibm.datastage.util;

import ASCLModel.ContainerDef;
import ASCLModel.InputPin;
import ASCLModel.JobComponent;
import ASCLModel.JobObject;
import ASCLModel.Link;
import ASCLModel.OutputPin;

import DataStageX.DSLink;
import DataStageX.DSLocalContainerDef;
import DataStageX.DSStage;

import com.ibm.datastage.repository.JobObjectCache;

import java.util.Iterator;

/**
 * Follows links through local containers. A local container is a stage of the outer job and a
 * container of inner stages and links. A link that enters it ends at one of its input pins and
 * goes on inside from its container input stage (stage type ID_PALETTEINPUT) as an inner link of
 * the same name; a link that leaves it starts inside at its container output stage (stage type
 * ID_PALETTEOUTPUT) and goes on outside from one of its output pins under the same name. These
 * helpers find the real stages at the ends of such a link and the copy of the link that holds its
 * columns.
 */
public class LocalContainerHelper
{
	/** Guards against badly formed containers that would link back to themselves. */
	private static final int MAX_HOPS = 100;

	private LocalContainerHelper()
	{
	}

	/**
	 * @return true when the component is a local container stage of the outer job
	 */
	public static boolean isLocalContainerStage(JobComponent component)
	{
		return component instanceof DSLocalContainerDef;
	}

	/**
	 * @return true when the component is the container input or output stage inside a local
	 *         container
	 */
	public static boolean isLocalContainerInterface(JobComponent component)
	{
		return isInputInterface(component) || isOutputInterface(component);
	}

	/**
	 * @return the stage the link really comes from, looking through local containers; the
	 *         link's own source when no container is in the way, null when the link has no source
	 */
	public static JobComponent resolveToSourceStage(DSLink link)
	{
		Link current = link;
		JobComponent source = sourceOf(current);
		for (int hop = 0; source != null && hop < MAX_HOPS; hop++)
		{
			Link next = null;
			if (isLocalContainerStage(source))
			{
				// the link leaves the container: continue inside from its output stage
				next = findInnerLinkToOutputInterface((ContainerDef) source, current.getName());
			}
			else if (isInputInterface(source))
			{
				// the link starts at the container input: continue outside
				next = findLinkToContainerInput(containerOf(source), current.getName());
			}
			if (next == null)
			{
				return source;
			}
			current = next;
			source = sourceOf(current);
		}
		return source;
	}

	/**
	 * @return the stage the link really goes to, looking through local containers; the link's
	 *         own target when no container is in the way, null when the link has no target
	 */
	public static JobComponent resolveToTargetStage(DSLink link)
	{
		Link current = link;
		JobComponent target = targetOf(current);
		for (int hop = 0; target != null && hop < MAX_HOPS; hop++)
		{
			Link next = null;
			if (isLocalContainerStage(target))
			{
				// the link enters the container: continue inside from its input stage
				next = findInnerLinkFromInputInterface((ContainerDef) target, current.getName());
			}
			else if (isOutputInterface(target))
			{
				// the link ends at the container output: continue outside
				next = findLinkFromContainerOutput(containerOf(target), current.getName());
			}
			if (next == null)
			{
				return target;
			}
			current = next;
			target = targetOf(current);
		}
		return target;
	}

	/**
	 * Resolves a local container stage or a container interface stage to the real stage behind
	 * it along the named link (or pin): for a link that starts at the component the real source
	 * is looked for, for a link that ends at it the real target.
	 *
	 * @return the real stage, or the component itself when no such link is found
	 */
	public static JobComponent resolveToTargetStage(JobComponent component, String linkOrPinName)
	{
		if (component == null)
		{
			return null;
		}
		for (Iterator it = component.getHas_OutputPin().iterator(); it.hasNext();)
		{
			OutputPin pin = (OutputPin) it.next();
			Link link = pin.getIsSourceOf_Link();
			if (link instanceof DSLink && (nameEquals(link, linkOrPinName) || nameEquals(pin, linkOrPinName)))
			{
				JobComponent resolved = resolveToSourceStage((DSLink) link);
				return (resolved != null) ? resolved : component;
			}
		}
		for (Iterator it = component.getHas_InputPin().iterator(); it.hasNext();)
		{
			InputPin pin = (InputPin) it.next();
			Link link = pin.getIsTargetOf_Link();
			if (link instanceof DSLink && (nameEquals(link, linkOrPinName) || nameEquals(pin, linkOrPinName)))
			{
				JobComponent resolved = resolveToTargetStage((DSLink) link);
				return (resolved != null) ? resolved : component;
			}
		}
		return component;
	}

	/**
	 * The copies of a link on both sides of a local container boundary share its name; only one
	 * of them holds the columns.
	 *
	 * @return the first copy of the link, from this one outwards then inwards, that holds columns
	 *         (as flow variables or deflated); the link itself when none does
	 */
	public static DSLink resolveToColumnContainingLink(DSLink link)
	{
		if (link == null || holdsColumns(link))
		{
			return link;
		}
		// towards the source
		Link current = link;
		for (int hop = 0; hop < MAX_HOPS; hop++)
		{
			Link next = upstreamCopy(current);
			if (next == null)
			{
				break;
			}
			if (next instanceof DSLink && holdsColumns((DSLink) next))
			{
				return (DSLink) next;
			}
			current = next;
		}
		// towards the target
		current = link;
		for (int hop = 0; hop < MAX_HOPS; hop++)
		{
			Link next = downstreamCopy(current);
			if (next == null)
			{
				break;
			}
			if (next instanceof DSLink && holdsColumns((DSLink) next))
			{
				return (DSLink) next;
			}
			current = next;
		}
		return link;
	}

	private static Link upstreamCopy(Link link)
	{
		JobComponent source = sourceOf(link);
		if (isLocalContainerStage(source))
		{
			return findInnerLinkToOutputInterface((ContainerDef) source, link.getName());
		}
		if (isInputInterface(source))
		{
			return findLinkToContainerInput(containerOf(source), link.getName());
		}
		return null;
	}

	private static Link downstreamCopy(Link link)
	{
		JobComponent target = targetOf(link);
		if (isLocalContainerStage(target))
		{
			return findInnerLinkFromInputInterface((ContainerDef) target, link.getName());
		}
		if (isOutputInterface(target))
		{
			return findLinkFromContainerOutput(containerOf(target), link.getName());
		}
		return null;
	}

	private static boolean holdsColumns(DSLink link)
	{
		if (!link.getContains_FlowVariable().isEmpty())
		{
			return true;
		}
		String deflated = link.getDSFlowVarNames();
		return deflated != null && deflated.length() > 0;
	}

	private static JobComponent sourceOf(Link link)
	{
		if (link == null || link.getFrom_OutputPin() == null)
		{
			return null;
		}
		return link.getFrom_OutputPin().getOf_JobComponent();
	}

	private static JobComponent targetOf(Link link)
	{
		if (link == null || link.getTo_InputPin() == null)
		{
			return null;
		}
		return link.getTo_InputPin().getOf_JobComponent();
	}

	private static boolean isInputInterface(JobComponent component)
	{
		return isInterfaceOfType(component, JobObjectCache.CONTAINER_INPUT);
	}

	private static boolean isOutputInterface(JobComponent component)
	{
		return isInterfaceOfType(component, JobObjectCache.CONTAINER_OUTPUT);
	}

	private static boolean isInterfaceOfType(JobComponent component, String stageType)
	{
		if (!(component instanceof DSStage) || component instanceof DSLocalContainerDef)
		{
			return false;
		}
		DSStage stage = (DSStage) component;
		boolean typeMatches = stageType.equals(stage.getStageType()) || stageType.equals(stage.getStageTypeClassName());
		return typeMatches && containerOf(component) instanceof DSLocalContainerDef;
	}

	/**
	 * @return the local container holding the component, or null
	 */
	private static ContainerDef containerOf(JobComponent component)
	{
		if (component == null)
		{
			return null;
		}
		ContainerDef container = component.getOf_ContainerDef();
		if (container == null && component.eContainer() instanceof ContainerDef)
		{
			container = (ContainerDef) component.eContainer();
		}
		return (container instanceof DSLocalContainerDef) ? container : null;
	}

	/** Inside the container, the link of the given name that starts at its input stage. */
	private static Link findInnerLinkFromInputInterface(ContainerDef container, String linkName)
	{
		for (Iterator it = container.getContains_JobObject().iterator(); it.hasNext();)
		{
			JobObject object = (JobObject) it.next();
			if (object instanceof JobComponent && isInputInterface((JobComponent) object))
			{
				for (Iterator pins = ((JobComponent) object).getHas_OutputPin().iterator(); pins.hasNext();)
				{
					Link link = ((OutputPin) pins.next()).getIsSourceOf_Link();
					if (link != null && nameEquals(link, linkName))
					{
						return link;
					}
				}
			}
		}
		return null;
	}

	/** Inside the container, the link of the given name that ends at its output stage. */
	private static Link findInnerLinkToOutputInterface(ContainerDef container, String linkName)
	{
		for (Iterator it = container.getContains_JobObject().iterator(); it.hasNext();)
		{
			JobObject object = (JobObject) it.next();
			if (object instanceof JobComponent && isOutputInterface((JobComponent) object))
			{
				for (Iterator pins = ((JobComponent) object).getHas_InputPin().iterator(); pins.hasNext();)
				{
					Link link = ((InputPin) pins.next()).getIsTargetOf_Link();
					if (link != null && nameEquals(link, linkName))
					{
						return link;
					}
				}
			}
		}
		return null;
	}

	/** Outside the container, the link of the given name that ends at one of its input pins. */
	private static Link findLinkToContainerInput(ContainerDef container, String linkName)
	{
		if (container == null)
		{
			return null;
		}
		for (Iterator it = container.getHas_InputPin().iterator(); it.hasNext();)
		{
			Link link = ((InputPin) it.next()).getIsTargetOf_Link();
			if (link != null && nameEquals(link, linkName))
			{
				return link;
			}
		}
		return null;
	}

	/** Outside the container, the link of the given name that starts at one of its output pins. */
	private static Link findLinkFromContainerOutput(ContainerDef container, String linkName)
	{
		if (container == null)
		{
			return null;
		}
		for (Iterator it = container.getHas_OutputPin().iterator(); it.hasNext();)
		{
			Link link = ((OutputPin) it.next()).getIsSourceOf_Link();
			if (link != null && nameEquals(link, linkName))
			{
				return link;
			}
		}
		return null;
	}

	private static boolean nameEquals(JobObject object, String name)
	{
		return name != null && name.equals(object.getName());
	}
}
