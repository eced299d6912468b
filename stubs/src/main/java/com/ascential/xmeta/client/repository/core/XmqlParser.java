/* Stand-in for the metadata repository client: parser of the repository's query language, as far
 * as the programs use it:
 *   select [distinct] item, ... from x in [Pkg::]Class, y in x->ref [restrictTo(Class)],
 *        c in x->inverse(ref, [Pkg::]Class),
 *        [inner|left [outer]] join z in ... [where cond] [group by e, ...] [having cond]
 *        [order by e [asc|desc], ...]
 * items and operands: x, x.attr, x->ref.attr, [escapedName], rid(e), class(e), upper(e), lower(e),
 * count(*|[distinct] e), max/min/sum/avg(e), 'text', "text", numbers, true, false, null, :param;
 * conditions: = <> != < <= > >=, [not] like (escape), [not] in (list | select | :param),
 * [not] contains, is [not] null, isEmpty(e), exists (select), not, and, or, parentheses. */
package com.ascential.xmeta.client.repository.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.ascential.xmeta.exception.usage.InvalidQueryException;

final class XmqlParser {

	// ----------------------------------------------------------------- syntax tree

	static final int PATH = 1, LITERAL = 2, PARAM = 3, FUNC = 4, AGG = 5, CMP = 6, LIKE = 7, IN = 8,
			CONTAINS = 9, ISNULL = 10, EXISTS = 11, NOT = 12, AND = 13, OR = 14, STAR = 15, SUBQUERY = 16;

	static final class Expr {
		final int kind;
		/** Path root alias, function or operator name, parameter name. */
		String name;
		/** Path steps; literal value. */
		List<String> steps;
		Object value;
		Expr[] args = new Expr[0];
		Query sub;
		boolean negated;
		boolean distinct;

		Expr(int kind) {
			this.kind = kind;
		}
	}

	static final class Range {
		String alias;
		/** Class name as written ("Class", "Pkg::Class"), or null for a path range. */
		String className;
		Expr path;
		String restrictTo;
		boolean outer;
	}

	static final class Query {
		boolean distinct;
		final List<Expr> select = new ArrayList<Expr>();
		final List<Range> from = new ArrayList<Range>();
		Expr where;
		final List<Expr> groupBy = new ArrayList<Expr>();
		Expr having;
		final List<Expr> orderBy = new ArrayList<Expr>();
		final List<Boolean> descending = new ArrayList<Boolean>();
		/** Named parameters of the whole text (outer query only), in order of first use. */
		final Set<String> params = new LinkedHashSet<String>();
	}

	// ----------------------------------------------------------------- tokens

	private static final int T_IDENT = 1, T_STRING = 2, T_NUMBER = 3, T_OP = 4, T_PARAM = 5, T_END = 6;

	private static final class Token {
		final int type;
		final String text;
		final boolean bracketed;

		Token(int type, String text, boolean bracketed) {
			this.type = type;
			this.text = text;
			this.bracketed = bracketed;
		}

		public String toString() {
			return text;
		}
	}

	private final String fText;
	private final List<Token> fTokens = new ArrayList<Token>();
	private int fPos;
	private final Set<String> fParams = new LinkedHashSet<String>();

	private XmqlParser(String text) {
		fText = text;
	}

	static Query parse(String text) {
		if (text == null) {
			throw new InvalidQueryException("No query text");
		}
		XmqlParser p = new XmqlParser(text);
		p.tokenize();
		Query q = p.query(new ArrayList<String>());
		if (p.peek().type != T_END) {
			throw p.error("Unexpected '" + p.peek().text + "'");
		}
		q.params.addAll(p.fParams);
		return q;
	}

	private InvalidQueryException error(String message) {
		return new InvalidQueryException(message + " in query: " + fText);
	}

	private void tokenize() {
		String s = fText;
		int i = 0;
		int n = s.length();
		while (i < n) {
			char c = s.charAt(i);
			if (Character.isWhitespace(c)) {
				i++;
			} else if (c == '\'' || c == '"') {
				StringBuilder b = new StringBuilder();
				int j = i + 1;
				while (true) {
					if (j >= n) {
						throw error("Unterminated text literal");
					}
					char d = s.charAt(j);
					if (d == '\\' && j + 1 < n) {
						char e = s.charAt(j + 1);
						if (e == '\'' || e == '"' || e == '\\') {
							b.append(e);
							j += 2;
							continue;
						}
						b.append(d);
						j++;
						continue;
					}
					if (d == c) {
						if (j + 1 < n && s.charAt(j + 1) == c) {
							b.append(c);
							j += 2;
							continue;
						}
						break;
					}
					b.append(d);
					j++;
				}
				fTokens.add(new Token(T_STRING, b.toString(), false));
				i = j + 1;
			} else if (c == '[') {
				int j = s.indexOf(']', i);
				if (j < 0) {
					throw error("Unterminated [name]");
				}
				fTokens.add(new Token(T_IDENT, s.substring(i + 1, j).trim(), true));
				i = j + 1;
			} else if (Character.isJavaIdentifierStart(c)) {
				int j = i + 1;
				while (j < n && Character.isJavaIdentifierPart(s.charAt(j))) {
					j++;
				}
				fTokens.add(new Token(T_IDENT, s.substring(i, j), false));
				i = j;
			} else if (Character.isDigit(c) || (c == '-' && i + 1 < n && Character.isDigit(s.charAt(i + 1)) && negativeAllowed())) {
				int j = i + 1;
				while (j < n && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '.' || s.charAt(j) == 'E' || s.charAt(j) == 'e'
						|| s.charAt(j) == 'L' || s.charAt(j) == 'l')) {
					j++;
				}
				fTokens.add(new Token(T_NUMBER, s.substring(i, j), false));
				i = j;
			} else if (c == ':' && i + 1 < n && s.charAt(i + 1) == ':') {
				fTokens.add(new Token(T_OP, "::", false));
				i += 2;
			} else if (c == ':' && i + 1 < n && Character.isJavaIdentifierStart(s.charAt(i + 1))) {
				int j = i + 2;
				while (j < n && Character.isJavaIdentifierPart(s.charAt(j))) {
					j++;
				}
				fTokens.add(new Token(T_PARAM, s.substring(i + 1, j), false));
				i = j;
			} else {
				String two = i + 1 < n ? s.substring(i, i + 2) : "";
				if (two.equals("->") || two.equals("<>") || two.equals("!=") || two.equals("<=") || two.equals(">=")) {
					fTokens.add(new Token(T_OP, two, false));
					i += 2;
				} else if ("=<>(),.*?".indexOf(c) >= 0) {
					fTokens.add(new Token(T_OP, String.valueOf(c), false));
					i++;
				} else {
					throw error("Unexpected character '" + c + "'");
				}
			}
		}
		fTokens.add(new Token(T_END, "<end>", false));
	}

	private boolean negativeAllowed() {
		if (fTokens.isEmpty()) {
			return true;
		}
		Token last = fTokens.get(fTokens.size() - 1);
		return last.type == T_OP && !last.text.equals(")") || last.type == T_IDENT && !last.bracketed && isKeyword(last.text);
	}

	private static boolean isKeyword(String s) {
		String l = s.toLowerCase();
		return l.equals("in") || l.equals("and") || l.equals("or") || l.equals("not") || l.equals("like")
				|| l.equals("where") || l.equals("select") || l.equals("contains") || l.equals("having");
	}

	// ----------------------------------------------------------------- token helpers

	private Token peek() {
		return fTokens.get(fPos);
	}

	private Token peek(int ahead) {
		int i = Math.min(fPos + ahead, fTokens.size() - 1);
		return fTokens.get(i);
	}

	private Token next() {
		Token t = fTokens.get(fPos);
		if (t.type != T_END) {
			fPos++;
		}
		return t;
	}

	private boolean isWord(Token t, String word) {
		return t.type == T_IDENT && !t.bracketed && t.text.equalsIgnoreCase(word);
	}

	private boolean acceptWord(String word) {
		if (isWord(peek(), word)) {
			fPos++;
			return true;
		}
		return false;
	}

	private void expectWord(String word) {
		if (!acceptWord(word)) {
			throw error("Expected '" + word + "' but found '" + peek().text + "'");
		}
	}

	private boolean isOp(Token t, String op) {
		return t.type == T_OP && t.text.equals(op);
	}

	private boolean acceptOp(String op) {
		if (isOp(peek(), op)) {
			fPos++;
			return true;
		}
		return false;
	}

	private void expectOp(String op) {
		if (!acceptOp(op)) {
			throw error("Expected '" + op + "' but found '" + peek().text + "'");
		}
	}

	private String ident() {
		Token t = next();
		if (t.type != T_IDENT) {
			throw error("Expected a name but found '" + t.text + "'");
		}
		return t.text;
	}

	// ----------------------------------------------------------------- grammar

	private Query query(List<String> outerAliases) {
		Query q = new Query();
		expectWord("select");
		if (acceptWord("distinct")) {
			q.distinct = true;
		}
		// the select list names aliases defined later, so it is parsed after the from clause
		int selectStart = fPos;
		int depth = 0;
		while (peek().type != T_END && !(depth == 0 && isWord(peek(), "from"))) {
			if (isOp(peek(), "(")) {
				depth++;
			} else if (isOp(peek(), ")")) {
				depth--;
			}
			next();
		}
		expectWord("from");
		List<String> aliases = new ArrayList<String>(outerAliases);
		boolean first = true;
		while (true) {
			Range r = new Range();
			if (!first) {
				if (acceptOp(",")) {
					// plain range
				} else if (acceptWord("inner")) {
					expectWord("join");
				} else if (acceptWord("left")) {
					acceptWord("outer");
					expectWord("join");
					r.outer = true;
				} else if (acceptWord("join")) {
					// inner join
				} else {
					break;
				}
			}
			first = false;
			r.alias = ident();
			expectWord("in");
			Token t = peek();
			Token after = peek(1);
			if (t.type == T_IDENT && aliases.contains(t.text) && (isOp(after, "->") || isOp(after, "."))) {
				r.path = path();
			} else {
				StringBuilder name = new StringBuilder(ident());
				if (acceptOp("::")) {
					name.append("::").append(ident());
				} else if (isOp(peek(), ".") && peek(1).type == T_IDENT) {
					next();
					name.append("::").append(ident());
				}
				r.className = name.toString();
			}
			if (acceptWord("restrictTo")) {
				expectOp("(");
				StringBuilder name = new StringBuilder(ident());
				if (acceptOp("::")) {
					name.append("::").append(ident());
				}
				expectOp(")");
				r.restrictTo = name.toString();
			}
			aliases.add(r.alias);
			q.from.add(r);
		}
		int fromEnd = fPos;
		if (acceptWord("where")) {
			q.where = orExpr(aliases);
		}
		if (acceptWord("group")) {
			expectWord("by");
			do {
				q.groupBy.add(orExpr(aliases));
			} while (acceptOp(","));
			if (acceptWord("having")) {
				q.having = orExpr(aliases);
			}
		}
		if (acceptWord("order")) {
			expectWord("by");
			do {
				q.orderBy.add(orExpr(aliases));
				boolean desc = false;
				if (acceptWord("desc") || acceptWord("descending")) {
					desc = true;
				} else if (!acceptWord("asc")) {
					acceptWord("ascending");
				}
				q.descending.add(Boolean.valueOf(desc));
			} while (acceptOp(","));
		}
		int end = fPos;
		fPos = selectStart;
		do {
			q.select.add(orExpr(aliases));
		} while (acceptOp(","));
		if (!isWord(peek(), "from")) {
			throw error("Unexpected '" + peek().text + "' in the select list");
		}
		fPos = end;
		if (fromEnd > end) {
			throw error("Bad query structure");
		}
		return q;
	}

	private Expr orExpr(List<String> aliases) {
		Expr left = andExpr(aliases);
		while (acceptWord("or")) {
			Expr e = new Expr(OR);
			e.args = new Expr[] { left, andExpr(aliases) };
			left = e;
		}
		return left;
	}

	private Expr andExpr(List<String> aliases) {
		Expr left = notExpr(aliases);
		while (acceptWord("and")) {
			Expr e = new Expr(AND);
			e.args = new Expr[] { left, notExpr(aliases) };
			left = e;
		}
		return left;
	}

	private Expr notExpr(List<String> aliases) {
		if (acceptWord("not")) {
			Expr e = new Expr(NOT);
			e.args = new Expr[] { notExpr(aliases) };
			return e;
		}
		return predicate(aliases);
	}

	private Expr predicate(List<String> aliases) {
		if (isWord(peek(), "exists") && isOp(peek(1), "(")) {
			next();
			expectOp("(");
			Expr e = new Expr(EXISTS);
			e.sub = query(aliases);
			expectOp(")");
			return e;
		}
		Expr left = primary(aliases);
		Token t = peek();
		if (t.type == T_OP && (t.text.equals("=") || t.text.equals("<>") || t.text.equals("!=") || t.text.equals("<")
				|| t.text.equals(">") || t.text.equals("<=") || t.text.equals(">="))) {
			next();
			Expr e = new Expr(CMP);
			e.name = t.text.equals("!=") ? "<>" : t.text;
			e.args = new Expr[] { left, primary(aliases) };
			return e;
		}
		boolean negated = false;
		if (isWord(t, "not") && (isWord(peek(1), "like") || isWord(peek(1), "in") || isWord(peek(1), "contains"))) {
			next();
			negated = true;
		}
		if (acceptWord("like")) {
			Expr e = new Expr(LIKE);
			e.negated = negated;
			Expr pattern = primary(aliases);
			if (acceptWord("escape")) {
				e.args = new Expr[] { left, pattern, primary(aliases) };
			} else {
				e.args = new Expr[] { left, pattern };
			}
			return e;
		}
		if (acceptWord("in")) {
			Expr e = new Expr(IN);
			e.negated = negated;
			List<Expr> args = new ArrayList<Expr>();
			args.add(left);
			if (peek().type == T_PARAM) {
				args.add(primary(aliases));
			} else {
				expectOp("(");
				if (isWord(peek(), "select")) {
					Expr s = new Expr(SUBQUERY);
					s.sub = query(aliases);
					args.add(s);
				} else if (!isOp(peek(), ")")) {
					do {
						args.add(primary(aliases));
					} while (acceptOp(","));
				}
				expectOp(")");
			}
			e.args = args.toArray(new Expr[args.size()]);
			return e;
		}
		if (acceptWord("contains")) {
			Expr e = new Expr(CONTAINS);
			e.negated = negated;
			e.args = new Expr[] { left, primary(aliases) };
			return e;
		}
		if (negated) {
			throw error("Expected like, in or contains after not");
		}
		if (acceptWord("is")) {
			Expr e = new Expr(ISNULL);
			e.negated = acceptWord("not");
			expectWord("null");
			e.args = new Expr[] { left };
			return e;
		}
		return left;
	}

	private Expr primary(List<String> aliases) {
		Token t = peek();
		if (isOp(t, "(")) {
			next();
			Expr e;
			if (isWord(peek(), "select")) {
				e = new Expr(SUBQUERY);
				e.sub = query(aliases);
			} else {
				e = orExpr(aliases);
			}
			expectOp(")");
			return e;
		}
		if (t.type == T_STRING) {
			next();
			Expr e = new Expr(LITERAL);
			e.value = t.text;
			return e;
		}
		if (t.type == T_NUMBER) {
			next();
			Expr e = new Expr(LITERAL);
			e.value = number(t.text);
			return e;
		}
		if (t.type == T_PARAM) {
			next();
			Expr e = new Expr(PARAM);
			e.name = t.text;
			fParams.add(t.text);
			return e;
		}
		if (isOp(t, "*")) {
			next();
			return new Expr(STAR);
		}
		if (t.type != T_IDENT) {
			throw error("Unexpected '" + t.text + "'");
		}
		if (!t.bracketed) {
			String w = t.text.toLowerCase();
			if (w.equals("true") || w.equals("false")) {
				next();
				Expr e = new Expr(LITERAL);
				e.value = Boolean.valueOf(w);
				return e;
			}
			if (w.equals("null")) {
				next();
				return new Expr(LITERAL);
			}
			if (isOp(peek(1), "(") && !aliases.contains(t.text)) {
				if (w.equals("count") || w.equals("max") || w.equals("min") || w.equals("sum") || w.equals("avg")) {
					next();
					next();
					Expr e = new Expr(AGG);
					e.name = w;
					e.distinct = acceptWord("distinct");
					e.args = new Expr[] { orExpr(aliases) };
					expectOp(")");
					return e;
				}
				if (w.equals("rid") || w.equals("class") || w.equals("upper") || w.equals("lower") || w.equals("isempty")
						|| w.equals("length") || w.equals("trim")) {
					next();
					next();
					Expr e = new Expr(FUNC);
					e.name = w;
					e.args = new Expr[] { orExpr(aliases) };
					expectOp(")");
					return e;
				}
				throw error("Unknown function " + t.text);
			}
		}
		return path();
	}

	private Expr path() {
		Expr e = new Expr(PATH);
		e.name = ident();
		e.steps = new ArrayList<String>();
		while (isOp(peek(), "->") || isOp(peek(), ".")) {
			next();
			String step = ident();
			if (step.equals("inverse") && acceptOp("(")) {
				// the objects of the class whose reference holds this one, kept as "inverse(ref,Class)"
				StringBuilder b = new StringBuilder("inverse(").append(ident()).append(',');
				expectOp(",");
				b.append(ident());
				if (acceptOp("::")) {
					b.append("::").append(ident());
				}
				expectOp(")");
				step = b.append(')').toString();
			}
			e.steps.add(step);
		}
		return e;
	}

	private Object number(String text) {
		String s = text;
		if (s.endsWith("L") || s.endsWith("l")) {
			return Long.valueOf(s.substring(0, s.length() - 1));
		}
		try {
			if (s.indexOf('.') >= 0 || s.indexOf('e') >= 0 || s.indexOf('E') >= 0) {
				return Double.valueOf(s);
			}
			return Long.valueOf(s);
		} catch (NumberFormatException ex) {
			throw error("Bad number " + text);
		}
	}
}
