/*
 * Turns an Excel input stream into a JsonObject, either with no layout settings or guided by an
 * XML configuration that XmlReader compiles into a TagTree. On the config path the syntaxErrors
 * collector is checked after compiling, and any errors raise an IllegalArgumentException with the
 * messages before ExcelReader sees the workbook. Callers can also inspect the collector through
 * syntaxErrors().
 */
package io.calrero.forma4j.reader;

import io.calrero.forma4j.context.databind.json.JsonObject;
import io.calrero.forma4j.context.syntax.SyntaxErrors;
import io.calrero.forma4j.reader.excel.ExcelReader;
import io.calrero.forma4j.reader.model.tag.TagTree;
import io.calrero.forma4j.reader.xml.XmlReader;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class FormaReader {

	/**
	 * One collector serves every read call made on this instance.
	 */
	private SyntaxErrors syntaxErrors = new SyntaxErrors();

	public JsonObject read(InputStream excel) throws IOException {
		ExcelReader excelReader = new ExcelReader();
		return excelReader.read(excel);
	}

	public JsonObject read(
			InputStream config,
			InputStream excel)
			throws ParserConfigurationException, IOException, SAXException {
		return read(config, excel, null);
	}

	public JsonObject read(
			InputStream config,
			InputStream excel,
			String password)
			throws ParserConfigurationException, IOException, SAXException {
		XmlReader compiler = new XmlReader();
		TagTree tree = compiler.compile(config, syntaxErrors);
		if (syntaxErrors.hasErrors()) {
			throw new IllegalArgumentException(
					"設定ファイルの構文にエラーがあります\n" + syntaxErrors.errorMessage());
		}
		ExcelReader excelReader = new ExcelReader();
		return excelReader.read(excel, tree, password);
	}

	public SyntaxErrors syntaxErrors() {
		return syntaxErrors;
	}
}
