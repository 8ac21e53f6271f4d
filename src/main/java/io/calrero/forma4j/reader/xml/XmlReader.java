/*
 * Compiles a config with a SAX parser into a TagTree: each start tag is checked against its
 * allowed parents and required attributes, its cell, break and direction values are parsed, and
 * the new node is attached to the innermost open tag. A stack of open tags, with a nameless
 * document node at the bottom, holds the nesting, and end tags pop it. Errors go to the shared
 * SyntaxErrors and never stop the parse, so the returned tree may hold tags with null values.
 */
package io.calrero.forma4j.reader.xml;

import io.calrero.forma4j.context.syntax.SyntaxErrors;
import io.calrero.forma4j.reader.model.tag.TagTree;
import io.calrero.forma4j.reader.model.tag.property.BreakCondition;
import io.calrero.forma4j.reader.model.tag.property.BreakType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.poi.ss.util.CellAddress;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Compiles a config into a TagTree whose root is the workbook tag. Malformed XML throws
 * SAXException; every other mistake is added to the SyntaxErrors with its line, and compiling
 * goes on so that all of them are collected.
 */
public class XmlReader {

	/** The tags each tag may stand under; "" is the document itself. */
	private static final Map<String, List<String>> PARENTS = Map.of(
			"workbook", List.of(""),
			"sheet", List.of("workbook"),
			"var", List.of("sheet", "loop"),
			"loop", List.of("sheet", "loop"));

	/** The attributes each tag must have. */
	private static final Map<String, List<String>> REQUIRED = Map.of(
			"sheet", List.of("name"),
			"var", List.of("name", "cell"),
			"loop", List.of("name", "break"));

	public TagTree compile(InputStream config, SyntaxErrors syntaxErrors)
			throws ParserConfigurationException, IOException, SAXException {
		TagTree document = new TagTree("", null, null, null, null, new ArrayList<>());
		// The stack's top is always the innermost tag still open; the "" root at the bottom lets
		// the workbook tag pass its parent check.
		Deque<TagTree> open = new ArrayDeque<>(List.of(document));
		SAXParserFactory.newInstance().newSAXParser().parse(config, new DefaultHandler() {
			private Locator locator;

			@Override
			public void setDocumentLocator(Locator locator) {
				this.locator = locator;
			}

			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) {
				int line = locator.getLineNumber();
				// A tag missing from PARENTS gets an empty list, so any unknown tag, such as
				// <cell>, is always reported here, whatever it stands under.
				if (!PARENTS.getOrDefault(qName, List.of()).contains(open.peek().tag())) {
					syntaxErrors.add(line, "<" + qName + "> タグはここに書けません");
				}
				for (String required : REQUIRED.getOrDefault(qName, List.of())) {
					if (attributes.getValue(required) == null) {
						syntaxErrors.add(line, "<" + qName + "> タグに " + required + " 属性がありません");
					}
				}
				CellAddress cell = null;
				String address = attributes.getValue("cell");
				// One to three uppercase column letters, then a row number not starting with 0:
				// "B1" passes, while "1B" or "b1" fails and leaves cell null.
				if (address != null && address.matches("[A-Z]{1,3}[1-9][0-9]*")) {
					cell = new CellAddress(address);
				} else if (address != null) {
					syntaxErrors.add(line, "cell 属性「" + address + "」は A1 形式のセル番地ではありません");
				}
				BreakCondition condition = null;
				String breakType = attributes.getValue("break");
				try {
					if (breakType != null) {
						// valueOf matches the exact enum name, so "ALL_BLANK" gives a condition,
						// while "all_blank" or "NEVER" throws and is reported with condition left
						// null.
						condition = new BreakCondition(BreakType.valueOf(breakType));
					}
				} catch (IllegalArgumentException e) {
					syntaxErrors.add(line, "break 属性「" + breakType + "」は使えません");
				}
				String direction = attributes.getValue("direction");
				if (direction != null && !List.of("down", "right").contains(direction)) {
					syntaxErrors.add(line, "direction 属性「" + direction + "」は down か right です");
				}
				// The tag is kept even when it has errors, so its children are still checked and
				// every mistake is collected; a missing direction becomes "down".
				TagTree tag = new TagTree(qName, attributes.getValue("name"), cell, condition,
						direction == null ? "down" : direction, new ArrayList<>());
				open.peek().children().add(tag);
				open.push(tag);
			}

			@Override
			public void endElement(String uri, String localName, String qName) {
				// Each end tag pops the node its start tag pushed, so the stack returns to the
				// parent.
				open.pop();
			}
		});
		// The document node's first child is the top-level element, the workbook tag when the
		// config is right.
		return document.children().get(0);
	}
}
