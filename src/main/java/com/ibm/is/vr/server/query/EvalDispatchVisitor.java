/*
 * Chooses per node where local results come from. Nodes the query plot records as physical
 * subtrees are fetched as flat MDOs by an XMQLQuerier, and all others are evaluated by an
 * InMemoryQuerier that receives this visitor.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.query.impl.AbstractAspectAnalyzer;
import com.ibm.is.vr.vrql.gen.SimpleNode;

import java.util.List;

/**
 * The leaf level implementation of the evaluation of a query.
 */
class EvalDispatchVisitor extends MultiLevelEvalVisitor
{
  public EvalDispatchVisitor(AbstractAspectAnalyzer ownerAnalyzer)
	{ super(ownerAnalyzer);
	}

	@Override
	protected List dispatchForLocalResults(SimpleNode node)
	{ List localResults;
		if (getQueryPlot().getPhysicalSubtrees().contains(node))
		{ localResults = new XMQLQuerier(getQueryPlot()).getFlatMDOs(node);
		}
		else
		{ localResults = new InMemoryQuerier(getQueryPlot(), this).evaluate(node);
		}
		return(localResults);
	}
}
