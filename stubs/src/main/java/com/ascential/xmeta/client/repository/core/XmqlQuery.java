/* Stand-in for the metadata repository client: a compiled query and its evaluation over the stored
 * records as the sandbox client sees them. Ranges are joined in order, each condition is tested as
 * soon as the ranges it names are bound, paths yield every value they reach (a comparison holds when
 * one pair of values does; a missing value makes it unknown, as in SQL). "select x from ..." gives
 * the objects; any other select list gives Object[] rows holding the cached instances for objects,
 * the stored values for attributes, RIDs for rid(..) and Long for count(..). */
package com.ascential.xmeta.client.repository.core;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ascential.xmeta.client.repository.core.XmqlParser.Expr;
import com.ascential.xmeta.client.repository.core.XmqlParser.Query;
import com.ascential.xmeta.client.repository.core.XmqlParser.Range;
import com.ascential.xmeta.client.repository.query.IQuery;
import com.ascential.xmeta.client.repository.query.IQueryParameter;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.exception.usage.InvalidParameterException;
import com.ascential.xmeta.exception.usage.InvalidQueryException;
import com.ascential.xmeta.exception.usage.InvalidStateException;
import com.ascential.xmeta.util.id.RIDUtils;

final class XmqlQuery implements IQuery {

	private final SandboxClient fClient;
	private final Query fQuery;
	private final String fNsURI;
	private final List<Param> fParams = new ArrayList<Param>();
	private final Map<String, EClass> fClasses = new HashMap<String, EClass>();
	private boolean fReleased;
	/** Extents read during one execution. */
	private final Map<EClass, List<Rec>> fExtents = new HashMap<EClass, List<Rec>>();

	XmqlQuery(SandboxClient client, Query query, String nsURI) {
		fClient = client;
		fQuery = query;
		fNsURI = nsURI;
		for (String name : query.params) {
			fParams.add(new Param(name));
		}
		// unknown classes are reported when the query is compiled
		checkClasses(query);
	}

	private void checkClasses(Query q) {
		for (Range r : q.from) {
			if (r.className != null) {
				eClass(r.className);
			}
			if (r.restrictTo != null) {
				eClass(r.restrictTo);
			}
		}
	}

	public List getInputParameters() {
		return new ArrayList<Param>(fParams);
	}

	public IQueryResult execute() {
		return execute(null);
	}

	public IQueryResult execute(QueryOptions options) {
		if (fReleased) {
			throw new InvalidStateException("The query is released");
		}
		for (Param p : fParams) {
			if (!p.bound) {
				throw new InvalidParameterException("Parameter " + p.name + " is not bound");
			}
		}
		synchronized (fClient) {
			List<Object[]> rows;
			try {
				rows = run(fQuery, new HashMap<String, Object>(), false);
			} finally {
				fExtents.clear();
			}
			int first = options == null ? 0 : Math.max(0, options.getFirstResult() - 1); // 1-based
			int max = options == null ? -1 : options.getMaxResults();
			// "select x from ..." gives the objects; every other select list (report query) gives Object[] rows
			boolean objectQuery = fQuery.select.size() == 1 && fQuery.select.get(0).kind == XmqlParser.PATH
					&& fQuery.select.get(0).steps.isEmpty();
			List<Object> result = new ArrayList<Object>();
			for (int i = first; i < rows.size() && (max < 0 || result.size() < max); i++) {
				Object[] row = rows.get(i);
				if (objectQuery) {
					result.add(out(row[0]));
				} else {
					Object[] o = new Object[row.length];
					for (int j = 0; j < row.length; j++) {
						o[j] = out(row[j]);
					}
					result.add(o);
				}
			}
			return new QueryResult(result);
		}
	}

	public void release() {
		fReleased = true;
	}

	/** A value of a result row as the caller gets it: records become the client's instances. */
	private Object out(Object v) {
		if (v instanceof Rec) {
			return fClient.load(((Rec) v).rid);
		}
		return SandboxClient.copyValue(v);
	}

	private EClass eClass(String name) {
		EClass c = fClasses.get(name);
		if (c == null) {
			c = Store.findClass(name, fNsURI);
			if (c == null) {
				throw new InvalidQueryException("Unknown class " + name);
			}
			fClasses.put(name, c);
		}
		return c;
	}

	// ================================================================== evaluation

	/** Context of an evaluation: the bound aliases, and the rows of the group for aggregates. */
	private static final class Ctx {
		final Map<String, Object> env;
		final List<Map<String, Object>> group;

		Ctx(Map<String, Object> env, List<Map<String, Object>> group) {
			this.env = env;
			this.group = group;
		}
	}

	private List<Object[]> run(Query q, Map<String, Object> outer, boolean existsOnly) {
		List<Expr> conjuncts = new ArrayList<Expr>();
		split(q.where, conjuncts);
		List<List<Expr>> byLevel = new ArrayList<List<Expr>>();
		for (int i = 0; i <= q.from.size(); i++) {
			byLevel.add(new ArrayList<Expr>());
		}
		List<String> aliases = new ArrayList<String>();
		for (Range r : q.from) {
			aliases.add(r.alias);
		}
		for (Expr c : conjuncts) {
			Set<String> used = new LinkedHashSet<String>();
			names(c, used);
			int level = 0;
			for (String n : used) {
				int i = aliases.lastIndexOf(n);
				if (i + 1 > level) {
					level = i + 1;
				}
			}
			byLevel.get(level).add(c);
		}
		List<Map<String, Object>> envs = new ArrayList<Map<String, Object>>();
		Map<String, Object> env = new HashMap<String, Object>(outer);
		if (holds(byLevel.get(0), env)) {
			bind(q, 0, env, byLevel, envs, existsOnly);
		}
		List<Object[]> rows = new ArrayList<Object[]>();
		if (existsOnly) {
			if (!envs.isEmpty()) {
				rows.add(new Object[0]);
			}
			return rows;
		}
		List<Object[]> keys = new ArrayList<Object[]>();
		boolean aggregate = !q.groupBy.isEmpty() || q.having != null;
		for (Expr e : q.select) {
			aggregate |= hasAggregate(e);
		}
		if (aggregate) {
			Map<List<Object>, List<Map<String, Object>>> groups = new LinkedHashMap<List<Object>, List<Map<String, Object>>>();
			if (q.groupBy.isEmpty()) {
				groups.put(Collections.emptyList(), envs);
			} else {
				for (Map<String, Object> e : envs) {
					List<Object> key = new ArrayList<Object>();
					for (Expr g : q.groupBy) {
						List<Object> v = vals(g, new Ctx(e, null));
						key.add(v.isEmpty() ? null : norm(v.get(0)));
					}
					List<Map<String, Object>> g = groups.get(key);
					if (g == null) {
						g = new ArrayList<Map<String, Object>>();
						groups.put(key, g);
					}
					g.add(e);
				}
			}
			for (List<Map<String, Object>> g : groups.values()) {
				Ctx c = new Ctx(g.isEmpty() ? outer : g.get(0), g);
				if (q.having != null && !Boolean.TRUE.equals(test(q.having, c))) {
					continue;
				}
				project(q, c, rows, keys);
			}
		} else {
			for (Map<String, Object> e : envs) {
				project(q, new Ctx(e, null), rows, keys);
			}
		}
		if (!q.orderBy.isEmpty()) {
			final List<Boolean> desc = q.descending;
			Integer[] idx = new Integer[rows.size()];
			for (int i = 0; i < idx.length; i++) {
				idx[i] = Integer.valueOf(i);
			}
			final List<Object[]> k = keys;
			Arrays.sort(idx, new Comparator<Integer>() {
				public int compare(Integer a, Integer b) {
					Object[] ka = k.get(a.intValue());
					Object[] kb = k.get(b.intValue());
					for (int i = 0; i < ka.length; i++) {
						int c = sortCompare(ka[i], kb[i]);
						if (c != 0) {
							return desc.get(i).booleanValue() ? -c : c;
						}
					}
					return 0;
				}
			});
			List<Object[]> sorted = new ArrayList<Object[]>(rows.size());
			for (Integer i : idx) {
				sorted.add(rows.get(i.intValue()));
			}
			rows = sorted;
		}
		if (q.distinct) {
			Set<List<Object>> seen = new java.util.HashSet<List<Object>>();
			List<Object[]> unique = new ArrayList<Object[]>();
			for (Object[] row : rows) {
				List<Object> key = new ArrayList<Object>(row.length);
				for (Object v : row) {
					key.add(norm(v));
				}
				if (seen.add(key)) {
					unique.add(row);
				}
			}
			rows = unique;
		}
		return rows;
	}

	/** Adds the rows of one binding (or group): a path that reaches several values gives several rows. */
	private void project(Query q, Ctx c, List<Object[]> rows, List<Object[]> keys) {
		List<List<Object>> cols = new ArrayList<List<Object>>();
		for (Expr e : q.select) {
			List<Object> v = vals(e, c);
			cols.add(v.isEmpty() ? Collections.<Object> singletonList(null) : v);
		}
		Object[] key = new Object[q.orderBy.size()];
		for (int i = 0; i < key.length; i++) {
			List<Object> v = vals(q.orderBy.get(i), c);
			key[i] = v.isEmpty() ? null : v.get(0);
		}
		int[] at = new int[cols.size()];
		while (true) {
			Object[] row = new Object[cols.size()];
			for (int i = 0; i < row.length; i++) {
				row[i] = cols.get(i).get(at[i]);
				// the repository gives an enumeration attribute's value as its number
				if (row[i] instanceof Enumerator) {
					row[i] = Integer.valueOf(((Enumerator) row[i]).getValue());
				}
			}
			rows.add(row);
			keys.add(key);
			int i = at.length - 1;
			while (i >= 0 && ++at[i] == cols.get(i).size()) {
				at[i] = 0;
				i--;
			}
			if (i < 0) {
				return;
			}
		}
	}

	private boolean bind(Query q, int level, Map<String, Object> env, List<List<Expr>> byLevel,
			List<Map<String, Object>> out, boolean existsOnly) {
		if (level == q.from.size()) {
			out.add(new HashMap<String, Object>(env));
			return existsOnly;
		}
		Range r = q.from.get(level);
		List<Expr> conds = byLevel.get(level + 1);
		List<Object> candidates;
		if (r.path != null) {
			candidates = vals(r.path, new Ctx(env, null));
		} else {
			EClass cls = eClass(r.className);
			List<String> rids = ridCandidates(r, conds, env);
			if (rids != null) {
				candidates = new ArrayList<Object>();
				for (String rid : rids) {
					Rec rec = fClient.view(rid);
					if (rec != null && SandboxClient.isA(rec, cls) && !candidates.contains(rec)) {
						candidates.add(rec);
					}
				}
			} else {
				List<Rec> extent = fExtents.get(cls);
				if (extent == null) {
					extent = fClient.extent(cls);
					fExtents.put(cls, extent);
				}
				candidates = new ArrayList<Object>(extent);
			}
		}
		EClass restrict = r.restrictTo == null ? null : eClass(r.restrictTo);
		boolean any = false;
		Object saved = env.get(r.alias);
		boolean had = env.containsKey(r.alias);
		try {
			for (Object c : candidates) {
				if (!(c instanceof Rec) || (restrict != null && !SandboxClient.isA((Rec) c, restrict))) {
					continue;
				}
				any = true;
				env.put(r.alias, c);
				if (holds(conds, env) && bind(q, level + 1, env, byLevel, out, existsOnly)) {
					return true;
				}
			}
			if (!any && r.outer) {
				env.put(r.alias, null);
				if (holds(conds, env) && bind(q, level + 1, env, byLevel, out, existsOnly)) {
					return true;
				}
			}
			return false;
		} finally {
			if (had) {
				env.put(r.alias, saved);
			} else {
				env.remove(r.alias);
			}
		}
	}

	/** The RIDs a range is limited to by a condition "rid(alias) = value" or "rid(alias) in (...)". */
	private List<String> ridCandidates(Range r, List<Expr> conds, Map<String, Object> env) {
		for (Expr c : conds) {
			boolean eq = c.kind == XmqlParser.CMP && "=".equals(c.name);
			boolean in = c.kind == XmqlParser.IN && !c.negated;
			if (!(eq || in) || !isRidOf(c.args[0], r.alias)) {
				continue;
			}
			List<String> rids = new ArrayList<String>();
			boolean usable = true;
			for (int i = 1; i < c.args.length && usable; i++) {
				Expr a = c.args[i];
				if (a.kind != XmqlParser.LITERAL && a.kind != XmqlParser.PARAM) {
					usable = false;
					break;
				}
				for (Object v : vals(a, new Ctx(env, null))) {
					Object n = norm(v);
					if (n instanceof String) {
						rids.add((String) n);
					}
				}
			}
			if (usable) {
				return rids;
			}
		}
		return null;
	}

	private static boolean isRidOf(Expr e, String alias) {
		if (e.kind == XmqlParser.FUNC && "rid".equals(e.name)) {
			Expr p = e.args[0];
			return p.kind == XmqlParser.PATH && p.name.equals(alias) && p.steps.isEmpty();
		}
		return e.kind == XmqlParser.PATH && e.name.equals(alias) && e.steps.size() == 1
				&& RIDUtils.RID_ATTRIBUTE.equals(e.steps.get(0));
	}

	private boolean holds(List<Expr> conds, Map<String, Object> env) {
		for (Expr c : conds) {
			if (!Boolean.TRUE.equals(test(c, new Ctx(env, null)))) {
				return false;
			}
		}
		return true;
	}

	private static void split(Expr e, List<Expr> into) {
		if (e == null) {
			return;
		}
		if (e.kind == XmqlParser.AND) {
			split(e.args[0], into);
			split(e.args[1], into);
		} else {
			into.add(e);
		}
	}

	/** The aliases an expression names, inside its subqueries too. */
	private static void names(Expr e, Set<String> into) {
		if (e == null) {
			return;
		}
		if (e.kind == XmqlParser.PATH) {
			into.add(e.name);
		}
		for (Expr a : e.args) {
			names(a, into);
		}
		if (e.sub != null) {
			names(e.sub, into);
		}
	}

	private static void names(Query q, Set<String> into) {
		for (Expr e : q.select) {
			names(e, into);
		}
		for (Range r : q.from) {
			names(r.path, into);
		}
		names(q.where, into);
		names(q.having, into);
		for (Expr e : q.groupBy) {
			names(e, into);
		}
		for (Expr e : q.orderBy) {
			names(e, into);
		}
	}

	private static boolean hasAggregate(Expr e) {
		if (e.kind == XmqlParser.AGG) {
			return true;
		}
		for (Expr a : e.args) {
			if (hasAggregate(a)) {
				return true;
			}
		}
		return false;
	}

	// ------------------------------------------------------------------ values

	private List<Object> vals(Expr e, Ctx c) {
		switch (e.kind) {
		case XmqlParser.PATH:
			return path(e, c.env);
		case XmqlParser.LITERAL:
			return e.value == null ? new ArrayList<Object>(0) : new ArrayList<Object>(Collections.singletonList(e.value));
		case XmqlParser.PARAM: {
			Object v = param(e.name);
			List<Object> l = new ArrayList<Object>();
			if (v instanceof Collection) {
				l.addAll((Collection<?>) v);
			} else if (v instanceof Object[]) {
				l.addAll(Arrays.asList((Object[]) v));
			} else if (v != null) {
				l.add(v);
			}
			return l;
		}
		case XmqlParser.FUNC:
			return func(e, c);
		case XmqlParser.AGG:
			return aggregate(e, c);
		case XmqlParser.SUBQUERY: {
			List<Object> l = new ArrayList<Object>();
			for (Object[] row : run(e.sub, c.env, false)) {
				if (row.length > 0 && row[0] != null) {
					l.add(row[0]);
				}
			}
			return l;
		}
		case XmqlParser.STAR:
			return new ArrayList<Object>(0);
		default: {
			Boolean b = test(e, c);
			List<Object> l = new ArrayList<Object>(1);
			if (b != null) {
				l.add(b);
			}
			return l;
		}
		}
	}

	private Object param(String name) {
		for (Param p : fParams) {
			if (p.name.equals(name)) {
				return p.value;
			}
		}
		throw new InvalidParameterException("Unknown parameter " + name);
	}

	private List<Object> path(Expr e, Map<String, Object> env) {
		if (!env.containsKey(e.name)) {
			throw new InvalidQueryException("Unknown variable " + e.name);
		}
		List<Object> cur = new ArrayList<Object>();
		Object root = env.get(e.name);
		if (root != null) {
			cur.add(root);
		}
		for (String step : e.steps) {
			List<Object> next = new ArrayList<Object>();
			for (Object v : cur) {
				if (v instanceof Rec) {
					navigate((Rec) v, step, next);
				}
			}
			cur = next;
		}
		return cur;
	}

	private void navigate(Rec r, String step, List<Object> into) {
		if (step.startsWith("inverse(")) {
			int comma = step.indexOf(',');
			String ref = step.substring("inverse(".length(), comma);
			for (Rec s : fClient.extent(eClass(step.substring(comma + 1, step.length() - 1)))) {
				if (s.refList(ref).contains(r.rid)) {
					into.add(s);
				}
			}
			return;
		}
		EStructuralFeature f = r.eClass.getEStructuralFeature(step);
		if (f == null || f instanceof EAttribute) {
			Object v = r.attrs.get(step);
			if (v == null && RIDUtils.RID_ATTRIBUTE.equals(step)) {
				v = r.rid;
			} else if (v == null && f != null && !f.isMany() && f.getEType() instanceof EEnum) {
				// an enumeration attribute that was never set holds its default literal, as the
				// object itself answers
				v = f.getDefaultValue();
			} else if (v instanceof Number && step.startsWith("_xmeta_") && step.endsWith("_timestamp")) {
				// the repository's timestamps are read as dates
				v = new Date(((Number) v).longValue());
			}
			if (v instanceof List) {
				for (Object x : (List<?>) v) {
					if (x != null) {
						into.add(x);
					}
				}
			} else if (v != null) {
				into.add(v);
			}
			return;
		}
		EReference ref = (EReference) f;
		if (ref.isContainer()) {
			Rec c = fClient.view(r.containerRid);
			if (c != null && ref.getEOpposite() != null && ref.getEOpposite().getName().equals(r.containingFeature)) {
				into.add(c);
			}
			return;
		}
		for (String rid : r.refList(step)) {
			Rec t = fClient.view(rid);
			if (t != null) {
				into.add(t);
			}
		}
	}

	private List<Object> func(Expr e, Ctx c) {
		List<Object> in = vals(e.args[0], c);
		List<Object> out = new ArrayList<Object>(in.size());
		if ("isempty".equals(e.name)) {
			out.add(Boolean.valueOf(in.isEmpty()));
			return out;
		}
		for (Object v : in) {
			if ("rid".equals(e.name)) {
				Object n = norm(v);
				if (n instanceof String) {
					out.add(n);
				}
			} else if ("class".equals(e.name)) {
				if (v instanceof Rec) {
					out.add(((Rec) v).eClass.getName());
				} else if (v instanceof EObject) {
					out.add(((EObject) v).eClass().getName());
				}
			} else {
				String s = text(v);
				if ("upper".equals(e.name)) {
					out.add(s.toUpperCase());
				} else if ("lower".equals(e.name)) {
					out.add(s.toLowerCase());
				} else if ("trim".equals(e.name)) {
					out.add(s.trim());
				} else {
					out.add(Long.valueOf(s.length()));
				}
			}
		}
		return out;
	}

	private List<Object> aggregate(Expr e, Ctx c) {
		if (c.group == null) {
			throw new InvalidQueryException(e.name + "(..) outside of an aggregate query");
		}
		List<Object> out = new ArrayList<Object>(1);
		Expr arg = e.args[0];
		if ("count".equals(e.name)) {
			if (arg.kind == XmqlParser.STAR && !e.distinct) {
				out.add(Long.valueOf(c.group.size()));
				return out;
			}
			Set<Object> distinct = new java.util.HashSet<Object>();
			long n = 0;
			for (Map<String, Object> env : c.group) {
				List<Object> v = arg.kind == XmqlParser.STAR ? Collections.<Object> singletonList(env) : vals(arg, new Ctx(env, null));
				if (v.isEmpty()) {
					continue;
				}
				if (e.distinct) {
					for (Object x : v) {
						distinct.add(norm(x));
					}
				} else {
					n++;
				}
			}
			out.add(Long.valueOf(e.distinct ? distinct.size() : n));
			return out;
		}
		Object best = null;
		double sum = 0;
		long count = 0;
		boolean integral = true;
		for (Map<String, Object> env : c.group) {
			for (Object v : vals(arg, new Ctx(env, null))) {
				if ("max".equals(e.name) || "min".equals(e.name)) {
					if (best == null) {
						best = v;
					} else if (v != null) {
						int r = sortCompare(v, best);
						if ("max".equals(e.name) ? r > 0 : r < 0) {
							best = v;
						}
					}
				} else {
					Double d = number(v);
					if (d != null) {
						sum += d.doubleValue();
						count++;
						integral &= v instanceof Long || v instanceof Integer || v instanceof Short;
					}
				}
			}
		}
		if ("max".equals(e.name) || "min".equals(e.name)) {
			if (best != null) {
				out.add(best);
			}
		} else if (count > 0) {
			if ("sum".equals(e.name)) {
				out.add(integral ? (Object) Long.valueOf((long) sum) : (Object) Double.valueOf(sum));
			} else {
				out.add(Double.valueOf(sum / count));
			}
		}
		return out;
	}

	// ------------------------------------------------------------------ conditions

	/** TRUE, FALSE, or null when unknown. */
	private Boolean test(Expr e, Ctx c) {
		switch (e.kind) {
		case XmqlParser.AND: {
			Boolean a = test(e.args[0], c);
			if (Boolean.FALSE.equals(a)) {
				return Boolean.FALSE;
			}
			Boolean b = test(e.args[1], c);
			if (Boolean.FALSE.equals(b)) {
				return Boolean.FALSE;
			}
			return a == null || b == null ? null : Boolean.TRUE;
		}
		case XmqlParser.OR: {
			Boolean a = test(e.args[0], c);
			if (Boolean.TRUE.equals(a)) {
				return Boolean.TRUE;
			}
			Boolean b = test(e.args[1], c);
			if (Boolean.TRUE.equals(b)) {
				return Boolean.TRUE;
			}
			return a == null || b == null ? null : Boolean.FALSE;
		}
		case XmqlParser.NOT: {
			Boolean a = test(e.args[0], c);
			return a == null ? null : Boolean.valueOf(!a.booleanValue());
		}
		case XmqlParser.EXISTS:
			return Boolean.valueOf(!run(e.sub, c.env, true).isEmpty());
		case XmqlParser.CMP:
			return compare(e, c);
		case XmqlParser.LIKE: {
			List<Object> left = vals(e.args[0], c);
			List<Object> pat = vals(e.args[1], c);
			if (left.isEmpty() || pat.isEmpty()) {
				return null;
			}
			char esc = '\\';
			if (e.args.length > 2) {
				List<Object> ev = vals(e.args[2], c);
				if (!ev.isEmpty() && text(ev.get(0)).length() > 0) {
					esc = text(ev.get(0)).charAt(0);
				}
			}
			Pattern p = likePattern(text(pat.get(0)), esc);
			boolean hit = false;
			for (Object v : left) {
				if (p.matcher(text(v)).matches()) {
					hit = true;
					break;
				}
			}
			return Boolean.valueOf(hit != e.negated);
		}
		case XmqlParser.IN: {
			List<Object> left = vals(e.args[0], c);
			if (left.isEmpty()) {
				return null;
			}
			List<Object> items = new ArrayList<Object>();
			for (int i = 1; i < e.args.length; i++) {
				items.addAll(vals(e.args[i], c));
			}
			boolean hit = false;
			Set<Object> fast = new java.util.HashSet<Object>();
			for (Object i : items) {
				fast.add(norm(i));
			}
			for (Object v : left) {
				if (fast.contains(norm(v))) {
					hit = true;
					break;
				}
				for (Object i : items) {
					if (eq(v, i)) {
						hit = true;
						break;
					}
				}
				if (hit) {
					break;
				}
			}
			return Boolean.valueOf(hit != e.negated);
		}
		case XmqlParser.CONTAINS: {
			List<Object> left = vals(e.args[0], c);
			List<Object> right = vals(e.args[1], c);
			if (right.isEmpty()) {
				return null;
			}
			boolean hit = false;
			for (Object v : left) {
				if (eq(v, right.get(0))) {
					hit = true;
					break;
				}
			}
			return Boolean.valueOf(hit != e.negated);
		}
		case XmqlParser.ISNULL:
			return Boolean.valueOf(vals(e.args[0], c).isEmpty() != e.negated);
		default: {
			List<Object> v = vals(e, c);
			if (v.isEmpty()) {
				return null;
			}
			Object x = v.get(0);
			return x instanceof Boolean ? (Boolean) x : Boolean.valueOf(Boolean.parseBoolean(text(x)));
		}
		}
	}

	private Boolean compare(Expr e, Ctx c) {
		String op = e.name;
		Expr l = e.args[0];
		Expr r = e.args[1];
		boolean lNull = l.kind == XmqlParser.LITERAL && l.value == null;
		boolean rNull = r.kind == XmqlParser.LITERAL && r.value == null;
		if (lNull || rNull) {
			boolean empty = vals(lNull ? r : l, c).isEmpty();
			if ("=".equals(op)) {
				return Boolean.valueOf(empty);
			}
			if ("<>".equals(op)) {
				return Boolean.valueOf(!empty);
			}
			return null;
		}
		List<Object> lv = vals(l, c);
		List<Object> rv = vals(r, c);
		if (lv.isEmpty() || rv.isEmpty()) {
			return null;
		}
		for (Object a : lv) {
			for (Object b : rv) {
				boolean holds;
				if ("=".equals(op)) {
					holds = eq(a, b);
				} else if ("<>".equals(op)) {
					holds = !eq(a, b);
				} else {
					Integer cmp = cmp(a, b);
					if (cmp == null) {
						continue;
					}
					int k = cmp.intValue();
					holds = "<".equals(op) ? k < 0 : ">".equals(op) ? k > 0 : "<=".equals(op) ? k <= 0 : k >= 0;
				}
				if (holds) {
					return Boolean.TRUE;
				}
			}
		}
		return Boolean.FALSE;
	}

	private static Pattern likePattern(String pattern, char esc) {
		StringBuilder re = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++) {
			char ch = pattern.charAt(i);
			if (ch == esc && i + 1 < pattern.length()) {
				re.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
			} else if (ch == '%') {
				re.append(".*");
			} else if (ch == '_') {
				re.append('.');
			} else {
				re.append(Pattern.quote(String.valueOf(ch)));
			}
		}
		return Pattern.compile(re.toString(), Pattern.DOTALL);
	}

	// ------------------------------------------------------------------ comparing values

	/** The value compared: RIDs for objects, milliseconds for dates. */
	private static Object norm(Object v) {
		if (v instanceof Rec) {
			return ((Rec) v).rid;
		}
		if (v instanceof EObject) {
			String rid = RIDUtils.readRid((EObject) v);
			return rid != null ? rid : v;
		}
		if (v instanceof Date) {
			return Long.valueOf(((Date) v).getTime());
		}
		if (v instanceof Character) {
			return v.toString();
		}
		if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
			return Long.valueOf(((Number) v).longValue());
		}
		return v;
	}

	private static String text(Object v) {
		Object n = norm(v);
		if (n instanceof Enumerator) {
			return ((Enumerator) n).getLiteral();
		}
		return String.valueOf(n);
	}

	private static Double number(Object v) {
		Object n = norm(v);
		if (n instanceof Number) {
			return Double.valueOf(((Number) n).doubleValue());
		}
		if (n instanceof Enumerator) {
			return Double.valueOf(((Enumerator) n).getValue());
		}
		if (n instanceof String) {
			String s = ((String) n).trim();
			try {
				return Double.valueOf(s);
			} catch (NumberFormatException e) {
				try {
					return Double.valueOf(Timestamp.valueOf(s).getTime());
				} catch (IllegalArgumentException e2) {
					return null;
				}
			}
		}
		return null;
	}

	static boolean eq(Object a, Object b) {
		Object x = norm(a);
		Object y = norm(b);
		if (x == null || y == null) {
			return x == y;
		}
		if (x.equals(y)) {
			return true;
		}
		if (x instanceof Enumerator || y instanceof Enumerator) {
			Enumerator en = (Enumerator) (x instanceof Enumerator ? x : y);
			Object o = x instanceof Enumerator ? y : x;
			if (o instanceof Enumerator) {
				return en.getValue() == ((Enumerator) o).getValue() && en.getLiteral().equals(((Enumerator) o).getLiteral());
			}
			if (o instanceof Number) {
				return en.getValue() == ((Number) o).intValue();
			}
			String s = String.valueOf(o);
			return s.equals(en.getLiteral()) || s.equals(en.getName()) || s.equals(String.valueOf(en.getValue()));
		}
		if (x instanceof Boolean || y instanceof Boolean) {
			return String.valueOf(x).equalsIgnoreCase(String.valueOf(y));
		}
		if (x instanceof Number || y instanceof Number) {
			Double dx = number(x);
			Double dy = number(y);
			return dx != null && dy != null && dx.doubleValue() == dy.doubleValue();
		}
		return false;
	}

	/** Order of two values, or null when they cannot be compared. */
	static Integer cmp(Object a, Object b) {
		Object x = norm(a);
		Object y = norm(b);
		if (x == null || y == null) {
			return null;
		}
		if (x instanceof String && y instanceof String) {
			return Integer.valueOf(((String) x).compareTo((String) y));
		}
		if (x instanceof Boolean && y instanceof Boolean) {
			return Integer.valueOf(((Boolean) x).compareTo((Boolean) y));
		}
		Double dx = number(x);
		Double dy = number(y);
		if (dx != null && dy != null) {
			return Integer.valueOf(Double.compare(dx.doubleValue(), dy.doubleValue()));
		}
		return null;
	}

	/** Order for sorting: by value, then by text; missing values last, as the database sorts nulls high. */
	static int sortCompare(Object a, Object b) {
		if (a == null || b == null) {
			return a == null ? (b == null ? 0 : 1) : -1;
		}
		Integer c = cmp(a, b);
		return c != null ? c.intValue() : text(a).compareTo(text(b));
	}

	// ------------------------------------------------------------------ parameters

	private static final class Param implements IQueryParameter {
		final String name;
		Object value;
		boolean bound;

		Param(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void bind(Object v) {
			value = v;
			bound = true;
		}

		public String toString() {
			return ":" + name + (bound ? "=" + value : "");
		}
	}
}
