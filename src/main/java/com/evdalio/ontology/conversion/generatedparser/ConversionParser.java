package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.Conversion;
import com.evdalio.ontology.conversion.ConversionToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Parser for the formula language of conversions (derivations and constraints). The lexer reads
 * tokens on demand; {@link #token} is the last token consumed. The grammar, with the node each
 * rule makes:
 * <pre>
 * single_expression      ::= expression &lt;EOF&gt;
 * single_expression_list ::= expression (("," | ";") expression)* &lt;EOF&gt;       [ExpressionList]
 * list                   ::= "[" [literal ("," literal)*] "]" &lt;EOF&gt;           [List]
 * property               ::= propertyPath &lt;EOF&gt;
 *
 * expression   ::= and ("||" and)*                                           [CondOr]
 * and          ::= equality ("&amp;&amp;" equality)*                                [CondAnd]
 * equality     ::= relation (("==" | "!=" | "&lt;&gt;") relation)*                  [Equal, NotEqual]
 * relation     ::= sum (("&lt;" | "&lt;=" | "&gt;" | "&gt;=" | "in") sum)*  [Less, LessOrEqual, Greater, GreaterOrEqual, In]
 * sum          ::= product (("+" | "-") product)*                           [Add, Subtract]
 * product      ::= unary (("*" | "/" | "%") unary)*                         [Multiply, Divide, Modulo]
 * unary        ::= "-" unary | "!" unary | postfix                          [Negate, CondNot]
 * postfix      ::= primary ("[" expression "]")*                            [Subscript]
 * primary      ::= "(" expression ")" | "[" "]" | "[" expression ("," expression)* "]"
 *                | INTEGER | REAL | STRING | "true" | "false" | "unknown"
 *                | IDENTIFIER "(" [expression ("," expression)*] ")"    [FunctionCall]
 *                | propertyPath
 * propertyPath ::= ["@"] step ("." step)*                                   [Property]
 * step         ::= name ["@" name] ["{" name ["&lt;" name (("." | ":" | "/") name)* "&gt;"] "}"]
 *                  ["[" (expression | ":") "]"]                 [DirectProperty, PropertyIndex]
 * name         ::= IDENTIFIER | ATOM            an atom is $name or $"any text"
 * </pre>
 * Binary operators group to the left. Parentheses are kept as leading and trailing tokens of the
 * node they enclose. Comments run from "#" to the end of the line.
 * <p>
 * When the caller allows partial expressions, a formula may end early: a missing operand becomes
 * an {@link ASTSuddenEnd} node (reported to the caller as its sudden end node), and a missing
 * closing parenthesis or bracket is reported with the node before it.
 */
public class ConversionParser implements ConversionParserConstants, ConversionParserTreeConstants {

	/** The last token consumed. */
	public Token token;

	private String fInput;
	private int fPos;
	private int fLine;
	private int fLineOffset;

	private Conversion fCaller;
	private SimpleNode fRootNode;
	private ConversionToken fHardLineBreak;

	public ConversionParser(Reader reader) {
		reset(reader);
	}

	/**
	 * Starts again on new input: the next token read is its first one.
	 */
	public void reset(Reader reader) {
		StringBuffer buf = new StringBuffer(64);
		char[] chars = new char[256];
		try {
			int n;
			while ((n = reader.read(chars)) > 0) {
				buf.append(chars, 0, n);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read the formula: " + e);
		}
		fInput = buf.toString();
		fPos = 0;
		fLine = 1;
		fLineOffset = 0;
		fRootNode = null;
		fHardLineBreak = null;
		token = new ConversionToken();
	}

	/**
	 * @param caller the conversion that runs the parser: it supplies the typer and the partial
	 *        mode, and learns about a sudden end
	 */
	public void setCaller(Conversion caller) {
		fCaller = caller;
	}

	public Conversion getCaller() {
		return fCaller;
	}

	/** The root node of the last parse, or null if it failed. */
	public Node getRootNode() {
		return fRootNode;
	}

	/** The line break found inside a token, or null if there was none. */
	public ConversionToken getHardLineBreak() {
		return fHardLineBreak;
	}

	/** Consumes the next token and returns it. */
	public final Token getNextToken() {
		if (token.next == null) {
			token.next = readToken();
		}
		token = token.next;
		return token;
	}

	/** Returns the token index places ahead; 0 is the last token consumed. */
	public final Token getToken(int index) {
		Token t = token;
		for (int i = 0; i < index; i++) {
			if (t.next == null) {
				t.next = readToken();
			}
			t = t.next;
		}
		return t;
	}

	// ------------------------------------------------------------------------------------------
	// entry points
	// ------------------------------------------------------------------------------------------

	public void single_expression() throws ParseException {
		fRootNode = null;
		SimpleNode root = expression();
		expectEnd();
		fRootNode = root;
	}

	public void single_expression_list() throws ParseException {
		fRootNode = null;
		ASTExpressionList list = new ASTExpressionList(this, JJTEXPRESSIONLIST);
		open(list);
		do {
			list.addChild(expression());
		} while (accept(COMMA) || accept(SEMICOLON));
		close(list);
		expectEnd();
		fRootNode = list;
	}

	/**
	 * Reads a list of literal values (a sign before a number belongs to the number), e.g.
	 * <code>[1, -2.5, "a", true, [3]]</code>.
	 */
	public void list() throws ParseException {
		fRootNode = null;
		SimpleNode list = literalList();
		expectEnd();
		fRootNode = list;
	}

	/** Reads a property or property path, e.g. <code>owner.name{Person}[0]</code>. */
	public void property() throws ParseException {
		fRootNode = null;
		SimpleNode property = propertyPath();
		expectEnd();
		fRootNode = property;
	}

	// ------------------------------------------------------------------------------------------
	// expressions
	// ------------------------------------------------------------------------------------------

	private SimpleNode expression() throws ParseException {
		SimpleNode left = and();
		while (peek() == OR) {
			consume(OR);
			left = binary(new ASTCondOr(this, JJTCONDOR), left, and());
		}
		return left;
	}

	private SimpleNode and() throws ParseException {
		SimpleNode left = equality();
		while (peek() == AND) {
			consume(AND);
			left = binary(new ASTCondAnd(this, JJTCONDAND), left, equality());
		}
		return left;
	}

	private SimpleNode equality() throws ParseException {
		SimpleNode left = relation();
		while (true) {
			int kind = peek();
			if (kind == EQ) {
				consume(kind);
				left = binary(new ASTEqual(this, JJTEQUAL), left, relation());
			} else if (kind == NEQ || kind == NEQ1) {
				consume(kind);
				left = binary(new ASTNotEqual(this, JJTNOTEQUAL), left, relation());
			} else {
				return left;
			}
		}
	}

	private SimpleNode relation() throws ParseException {
		SimpleNode left = sum();
		while (true) {
			SimpleNode op;
			switch (peek()) {
				case LT:
					consume(LT);
					op = new ASTLess(this, JJTLESS);
					break;
				case LE:
					consume(LE);
					op = new ASTLessOrEqual(this, JJTLESSOREQUAL);
					break;
				case GT:
					consume(GT);
					op = new ASTGreater(this, JJTGREATER);
					break;
				case GE:
					consume(GE);
					op = new ASTGreaterOrEqual(this, JJTGREATEROREQUAL);
					break;
				case IN:
					consume(IN);
					op = new ASTIn(this, JJTIN);
					break;
				default:
					return left;
			}
			left = binary(op, left, sum());
		}
	}

	private SimpleNode sum() throws ParseException {
		SimpleNode left = product();
		while (true) {
			int kind = peek();
			if (kind == PLUS) {
				consume(kind);
				left = binary(new ASTAdd(this, JJTADD), left, product());
			} else if (kind == MINUS) {
				consume(kind);
				left = binary(new ASTSubtract(this, JJTSUBTRACT), left, product());
			} else {
				return left;
			}
		}
	}

	private SimpleNode product() throws ParseException {
		SimpleNode left = unary();
		while (true) {
			int kind = peek();
			SimpleNode op;
			if (kind == MULTIPLY) {
				consume(kind);
				op = new ASTMultiply(this, JJTMULTIPLY);
			} else if (kind == DIVIDE) {
				consume(kind);
				op = new ASTDivide(this, JJTDIVIDE);
			} else if (kind == MOD) {
				consume(kind);
				op = new ASTModulo(this, JJTMODULO);
			} else {
				return left;
			}
			left = binary(op, left, unary());
		}
	}

	/**
	 * The operator node is made after its operator token has been consumed, so that it takes
	 * that token; its text starts with the left operand.
	 */
	private SimpleNode binary(SimpleNode op, SimpleNode left, SimpleNode right) {
		op.setFirstToken(left.getFirstToken());
		op.addChild(left);
		op.addChild(right);
		close(op);
		return op;
	}

	private SimpleNode unary() throws ParseException {
		int kind = peek();
		if (kind == MINUS || kind == NOT) {
			consume(kind);
			SimpleNode op = kind == MINUS ? (SimpleNode) new ASTNegate(this, JJTNEGATE)
			                              : new ASTCondNot(this, JJTCONDNOT);
			op.setFirstToken(token);
			op.addChild(unary());
			close(op);
			return op;
		}
		return postfix();
	}

	private SimpleNode postfix() throws ParseException {
		SimpleNode node = primary();
		while (peek() == LBRACKET) {
			consume(LBRACKET);
			ASTSubscript subscript = new ASTSubscript(this, JJTSUBSCRIPT);
			subscript.setFirstToken(node.getFirstToken());
			subscript.addChild(node);
			SimpleNode index = expression();
			subscript.addChild(index);
			expectClosing(RBRACKET, index);
			close(subscript);
			node = subscript;
		}
		return node;
	}

	private SimpleNode primary() throws ParseException {
		switch (peek()) {
			case EOF:
				return suddenEnd();
			case LPAREN: {
				Token open = consume(LPAREN);
				SimpleNode inner = expression();
				Token close = expectClosing(RPAREN, inner) ? token : null;
				inner.addEnclosingTokens(open, close);
				return inner;
			}
			case LBRACKET:
				if (getToken(2).kind == RBRACKET) {
					SimpleNode empty = new ASTEmpty(this, JJTEMPTY);
					open(empty);
					consume(LBRACKET);
					consume(RBRACKET);
					close(empty);
					return empty;
				}
				return list(false);
			case INTEGER_LITERAL:
				return literal(new ASTIntConst(this, JJTINTCONST));
			case REAL_LITERAL:
				return literal(new ASTRealConst(this, JJTREALCONST));
			case STRING_LITERAL:
				return literal(new ASTStringConst(this, JJTSTRINGCONST));
			case TRUE:
				return literal(new ASTTrue(this, JJTTRUE));
			case FALSE:
				return literal(new ASTFalse(this, JJTFALSE));
			case UNKNOWN:
				return literal(new ASTUnknown(this, JJTUNKNOWN));
			case IDENTIFIER:
				if (getToken(2).kind == LPAREN) {
					return functionCall();
				}
				return propertyPath();
			case ATOM:
			case AT:
				return propertyPath();
			default:
				throw error(new int[] { IDENTIFIER, INTEGER_LITERAL, REAL_LITERAL, STRING_LITERAL, LPAREN, LBRACKET });
		}
	}

	/** A literal node takes the next token, so it is made before that token is consumed. */
	private SimpleNode literal(SimpleNode literal) throws ParseException {
		open(literal);
		consume(peek());
		close(literal);
		return literal;
	}

	/**
	 * An operand is missing at the end of the input: in partial mode it becomes a sudden end
	 * node, else it is an error.
	 */
	private SimpleNode suddenEnd() throws ParseException {
		if (!isPartialAllowed()) {
			throw error(new int[] { IDENTIFIER, INTEGER_LITERAL, REAL_LITERAL, STRING_LITERAL, LPAREN, LBRACKET });
		}
		ASTSuddenEnd end = new ASTSuddenEnd(this, JJTSUDDENEND);
		end.setFirstToken(getToken(1));
		end.setLastToken(getToken(1));
		end.jjtClose();
		if (fCaller.getSuddenEndNode() == null) {
			fCaller.setSuddenEndNode(end);
		}
		return end;
	}

	private SimpleNode list(boolean literalsOnly) throws ParseException {
		ASTList list = new ASTList(this, JJTLIST);
		open(list);
		consume(LBRACKET);
		SimpleNode last = list;
		if (!literalsOnly || peek() != RBRACKET) {
			do {
				last = literalsOnly ? literalListElement() : expression();
				list.addChild(last);
			} while (accept(COMMA));
		}
		expectClosing(RBRACKET, last);
		close(list);
		return list;
	}

	private SimpleNode literalList() throws ParseException {
		if (peek() != LBRACKET) {
			throw error(new int[] { LBRACKET });
		}
		return list(true);
	}

	private SimpleNode literalListElement() throws ParseException {
		switch (peek()) {
			case LBRACKET:
				return literalList();
			case MINUS: {
				int numberKind = getToken(2).kind;
				if (numberKind != INTEGER_LITERAL && numberKind != REAL_LITERAL) {
					throw error(new int[] { INTEGER_LITERAL, REAL_LITERAL });
				}
				// the sign and the number become one token, so that the literal reads both
				Token sign = consume(MINUS);
				ConversionToken number = (ConversionToken) getToken(1);
				ConversionToken signed = new ConversionToken();
				signed.kind = number.kind;
				signed.image = "-" + number.image;
				signed.beginLine = sign.beginLine;
				signed.beginColumn = sign.beginColumn;
				signed.endLine = number.endLine;
				signed.endColumn = number.endColumn;
				signed.setLineOffset(((ConversionToken) sign).getLineOffset());
				signed.next = number.next;
				token.next = signed;
				return literal(numberKind == INTEGER_LITERAL ? (SimpleNode) new ASTIntConst(this, JJTINTCONST)
				                                             : new ASTRealConst(this, JJTREALCONST));
			}
			case INTEGER_LITERAL:
				return literal(new ASTIntConst(this, JJTINTCONST));
			case REAL_LITERAL:
				return literal(new ASTRealConst(this, JJTREALCONST));
			case STRING_LITERAL:
				return literal(new ASTStringConst(this, JJTSTRINGCONST));
			case TRUE:
				return literal(new ASTTrue(this, JJTTRUE));
			case FALSE:
				return literal(new ASTFalse(this, JJTFALSE));
			default:
				throw error(new int[] { INTEGER_LITERAL, REAL_LITERAL, STRING_LITERAL, TRUE, FALSE, LBRACKET });
		}
	}

	/** The call takes the name token, so it is made before the name is consumed. */
	private SimpleNode functionCall() throws ParseException {
		ASTFunctionCall call = new ASTFunctionCall(this, JJTFUNCTIONCALL);
		open(call);
		consume(IDENTIFIER);
		consume(LPAREN);
		SimpleNode last = call;
		if (peek() != RPAREN) {
			do {
				last = expression();
				call.addChild(last);
			} while (accept(COMMA));
		}
		expectClosing(RPAREN, last);
		close(call);
		return call;
	}

	// ------------------------------------------------------------------------------------------
	// properties
	// ------------------------------------------------------------------------------------------

	private SimpleNode propertyPath() throws ParseException {
		ASTProperty property = new ASTProperty(this, JJTPROPERTY);
		open(property);
		accept(AT);
		do {
			directProperty(property);
		} while (accept(DOT));
		close(property);
		return property;
	}

	private void directProperty(SimpleNode parent) throws ParseException {
		ASTDirectProperty step = new ASTDirectProperty(this, JJTDIRECTPROPERTY);
		open(step);
		step.setPropertyName(name());
		if (accept(AT)) {
			// a cast of the previous step's target; the path parser reads it from the text
			name();
		}
		if (accept(LBRACE)) {
			step.setClassName(name());
			if (accept(LT)) {
				// the package's full name, its parts joined by the name space separator
				StringBuffer pkg = new StringBuffer(name());
				while (peek() == DOT || peek() == COLON || peek() == DIVIDE) {
					pkg.append(getNextToken().image).append(name());
				}
				consume(GT);
				step.setPackageName(pkg.toString());
			}
			consume(RBRACE);
		}
		if (accept(LBRACKET)) {
			if (!accept(COLON)) {
				ASTPropertyIndex index = new ASTPropertyIndex(this, JJTPROPERTYINDEX);
				open(index);
				index.addChild(expression());
				close(index);
				step.addChild(index);
			}
			consume(RBRACKET);
		}
		close(step);
		parent.addChild(step);
	}

	/** A name: an identifier, or an atom ($name or $"text") read through a schema atom node. */
	private String name() throws ParseException {
		int kind = peek();
		if (kind != IDENTIFIER && kind != ATOM) {
			throw error(new int[] { IDENTIFIER, ATOM });
		}
		ASTSchemaAtom atom = new ASTSchemaAtom(this, JJTSCHEMAATOM);
		consume(kind);
		return atom.getAtomName();
	}

	// ------------------------------------------------------------------------------------------
	// token handling
	// ------------------------------------------------------------------------------------------

	private void open(SimpleNode node) {
		node.setFirstToken(getToken(1));
		node.jjtOpen();
	}

	private void close(SimpleNode node) {
		if (token.kind != EOF && token.image != null) {
			node.setLastToken(token);
		}
		node.jjtClose();
	}

	private boolean isPartialAllowed() {
		return fCaller != null && fCaller.isPartialExpressionAllowed();
	}

	/**
	 * Consumes the closing token. At the end of the input in partial mode, the token is reported
	 * as missing after the given node instead.
	 *
	 * @return true if the token was there
	 */
	private boolean expectClosing(int kind, SimpleNode recent) throws ParseException {
		if (peek() == kind) {
			consume(kind);
			return true;
		}
		if (peek() == EOF && isPartialAllowed()) {
			if (fCaller.getClosedNodeAtSuddenEnd() == null) {
				String image = tokenImage[kind];
				fCaller.setMissingToken(image.substring(1, image.length() - 1));
				fCaller.setClosedNodeAtSuddenEnd(recent);
			}
			return false;
		}
		throw error(new int[] { kind });
	}

	private void expectEnd() throws ParseException {
		if (peek() != EOF) {
			throw error(new int[] { EOF });
		}
	}

	private int peek() {
		return getToken(1).kind;
	}

	private boolean accept(int kind) {
		if (peek() == kind) {
			getNextToken();
			return true;
		}
		return false;
	}

	private Token consume(int kind) throws ParseException {
		if (peek() != kind) {
			throw error(new int[] { kind });
		}
		return getNextToken();
	}

	private ParseException error(int[] expectedKinds) {
		int[][] expected = new int[expectedKinds.length][];
		for (int i = 0; i < expectedKinds.length; i++) {
			expected[i] = new int[] { expectedKinds[i] };
		}
		return new ParseException(token, expected, tokenImage);
	}

	// ------------------------------------------------------------------------------------------
	// lexer
	// ------------------------------------------------------------------------------------------

	/**
	 * Reads the next regular token; comments before it are chained to it as special tokens.
	 */
	private Token readToken() {
		Token lastSpecial = null;
		while (true) {
			skipWhiteSpace();
			if (fPos < fInput.length() && fInput.charAt(fPos) == '#') {
				int start = fPos;
				while (fPos < fInput.length() && fInput.charAt(fPos) != '\n' && fInput.charAt(fPos) != '\r') {
					fPos++;
				}
				ConversionToken comment = newToken(COMMENT, start, fPos);
				if (lastSpecial != null) {
					lastSpecial.next = comment;
					comment.specialToken = lastSpecial;
				}
				lastSpecial = comment;
				continue;
			}
			break;
		}
		ConversionToken t = lexToken();
		t.specialToken = lastSpecial;
		return t;
	}

	private void skipWhiteSpace() {
		while (fPos < fInput.length()) {
			char c = fInput.charAt(fPos);
			if (c == '\n' || (c == '\r' && !(fPos + 1 < fInput.length() && fInput.charAt(fPos + 1) == '\n'))) {
				fPos++;
				fLine++;
				fLineOffset = fPos;
			} else if (c == ' ' || c == '\t' || c == '\r' || c == '\f') {
				fPos++;
			} else {
				break;
			}
		}
	}

	private ConversionToken lexToken() {
		int start = fPos;
		int n = fInput.length();
		if (fPos >= n) {
			ConversionToken eof = newToken(EOF, start, start);
			eof.image = "";
			return eof;
		}
		char c = fInput.charAt(fPos);
		if (Character.isLetter(c) || c == '_') {
			fPos++;
			while (fPos < n && (Character.isLetterOrDigit(fInput.charAt(fPos)) || fInput.charAt(fPos) == '_')) {
				fPos++;
			}
			String word = fInput.substring(start, fPos);
			int kind = IDENTIFIER;
			if ("in".equals(word)) {
				kind = IN;
			} else if ("true".equals(word)) {
				kind = TRUE;
			} else if ("false".equals(word)) {
				kind = FALSE;
			} else if ("unknown".equalsIgnoreCase(word)) {
				kind = UNKNOWN;
			}
			return newToken(kind, start, fPos);
		}
		if (Character.isDigit(c)) {
			boolean real = false;
			while (fPos < n && Character.isDigit(fInput.charAt(fPos))) {
				fPos++;
			}
			if (fPos + 1 < n && fInput.charAt(fPos) == '.' && Character.isDigit(fInput.charAt(fPos + 1))) {
				real = true;
				fPos++;
				while (fPos < n && Character.isDigit(fInput.charAt(fPos))) {
					fPos++;
				}
			}
			if (fPos < n && (fInput.charAt(fPos) == 'e' || fInput.charAt(fPos) == 'E')) {
				int j = fPos + 1;
				if (j < n && (fInput.charAt(j) == '+' || fInput.charAt(j) == '-')) {
					j++;
				}
				if (j < n && Character.isDigit(fInput.charAt(j))) {
					real = true;
					fPos = j;
					while (fPos < n && Character.isDigit(fInput.charAt(fPos))) {
						fPos++;
					}
				}
			}
			return newToken(real ? REAL_LITERAL : INTEGER_LITERAL, start, fPos);
		}
		if (c == '"') {
			scanQuoted();
			return newToken(STRING_LITERAL, start, fPos);
		}
		if (c == '$') {
			fPos++;
			if (fPos < n && fInput.charAt(fPos) == '"') {
				scanQuoted();
			} else {
				int nameStart = fPos;
				while (fPos < n && (Character.isLetterOrDigit(fInput.charAt(fPos)) || fInput.charAt(fPos) == '_')) {
					fPos++;
				}
				if (fPos == nameStart) {
					throw illegalCharacter(start);
				}
			}
			return newToken(ATOM, start, fPos);
		}
		String two = fPos + 1 < n ? fInput.substring(fPos, fPos + 2) : "";
		int kind = -1;
		if ("&&".equals(two)) {
			kind = AND;
		} else if ("||".equals(two)) {
			kind = OR;
		} else if ("==".equals(two)) {
			kind = EQ;
		} else if ("!=".equals(two)) {
			kind = NEQ;
		} else if ("<>".equals(two)) {
			kind = NEQ1;
		} else if ("<=".equals(two)) {
			kind = LE;
		} else if (">=".equals(two)) {
			kind = GE;
		}
		if (kind >= 0) {
			fPos += 2;
			return newToken(kind, start, fPos);
		}
		int single = "+-*/%!<>()[],;.:{}=@".indexOf(c);
		if (single < 0) {
			throw illegalCharacter(start);
		}
		fPos++;
		int[] kinds = { PLUS, MINUS, MULTIPLY, DIVIDE, MOD, NOT, LT, GT, LPAREN, RPAREN, LBRACKET, RBRACKET,
		                COMMA, SEMICOLON, DOT, COLON, LBRACE, RBRACE, ASSIGN, AT };
		return newToken(kinds[single], start, fPos);
	}

	/**
	 * Reads a double-quoted text up to its closing quote; a backslash escapes the next
	 * character. A line break before the closing quote is an error.
	 */
	private void scanQuoted() {
		int start = fPos;
		int n = fInput.length();
		fPos++;
		while (true) {
			if (fPos >= n) {
				throw illegalCharacter(start);
			}
			char c = fInput.charAt(fPos);
			if (c == '\n' || c == '\r') {
				fHardLineBreak = newToken(STRING_LITERAL, fPos, fPos + 1);
				fHardLineBreak.image = "" + c;
				throw new TokenMgrError("Lexical error at line " + fLine + ": line break inside a token", fHardLineBreak);
			}
			if (c == '\\' && fPos + 1 < n && fInput.charAt(fPos + 1) != '\n' && fInput.charAt(fPos + 1) != '\r') {
				fPos += 2;
				continue;
			}
			fPos++;
			if (c == '"') {
				return;
			}
		}
	}

	private TokenMgrError illegalCharacter(int pos) {
		ConversionToken illegal = newToken(-1, pos, pos + 1);
		return new TokenMgrError("Lexical error at line " + fLine + ", column " + illegal.beginColumn +
			". Encountered: \"" + illegal.image + "\"", illegal);
	}

	private ConversionToken newToken(int kind, int start, int end) {
		ConversionToken t = new ConversionToken();
		t.kind = kind;
		t.image = fInput.substring(start, Math.min(end, fInput.length()));
		t.setLineOffset(fLineOffset);
		t.beginLine = fLine;
		t.endLine = fLine;
		t.beginColumn = start - fLineOffset + 1;
		t.endColumn = end - fLineOffset;
		return t;
	}
}
