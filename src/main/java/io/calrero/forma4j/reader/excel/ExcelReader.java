package io.calrero.forma4j.reader.excel;

import io.calrero.forma4j.context.databind.json.JsonNode;
import io.calrero.forma4j.context.databind.json.JsonNodes;
import io.calrero.forma4j.context.databind.json.JsonObject;
import io.calrero.forma4j.reader.excel.property.handler.BreakConditionHandler;
import io.calrero.forma4j.reader.model.tag.TagTree;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Reads a workbook (.xlsx or .xls) into a JsonNode tree. Every cell value is its text as Excel
 * shows it, with formulas evaluated.
 */
public class ExcelReader {

	private final DataFormatter formatter = new DataFormatter();

	private FormulaEvaluator evaluator;

	/**
	 * Returns one entry per sheet, in workbook order, each keyed by cell address ("A1") with one
	 * entry per cell present, in row then column order.
	 */
	public JsonObject read(InputStream excel) throws IOException {
		JsonNode book = new JsonNode();
		try (Workbook workbook = open(excel, null)) {
			for (Sheet sheet : workbook) {
				JsonNode cells = new JsonNode();
				for (Row row : sheet) {
					for (Cell cell : row) {
						cells.putVar(cell.getAddress().formatAsString(), new JsonObject(text(cell)));
					}
				}
				book.putVar(sheet.getSheetName(), new JsonObject(cells));
			}
		}
		return new JsonObject(book);
	}

	/**
	 * Reads what the tag tree names. The names read from every sheet stand together at the top of
	 * the result. A null password opens a plain workbook; a wrong one throws POI's
	 * EncryptedDocumentException.
	 */
	public JsonObject read(InputStream excel, TagTree tree, String password) throws IOException {
		JsonNode root = new JsonNode();
		try (Workbook workbook = open(excel, password)) {
			for (TagTree sheetTag : tree.children()) {
				Sheet sheet = workbook.getSheet(sheetTag.name());
				if (sheet == null) {
					throw new IllegalArgumentException("シート「" + sheetTag.name() + "」がありません");
				}
				root.putJsonNode(readTags(sheet, sheetTag, 0, 0));
			}
		}
		return new JsonObject(root);
	}

	private Workbook open(InputStream excel, String password) throws IOException {
		Workbook workbook = WorkbookFactory.create(excel, password);
		evaluator = workbook.getCreationHelper().createFormulaEvaluator();
		return workbook;
	}

	private String text(Cell cell) {
		return formatter.formatCellValue(cell, evaluator);
	}

	/**
	 * Reads the child tags of parent with every cell moved down by rows and right by columns. A
	 * loop's iteration i adds i to the moves in its direction, and the loop ends, without that
	 * iteration, when its break condition holds.
	 */
	private JsonNode readTags(Sheet sheet, TagTree parent, int rows, int columns) {
		JsonNode node = new JsonNode();
		for (TagTree tag : parent.children()) {
			if (tag.tag().equals("var")) {
				Row row = sheet.getRow(tag.cell().getRow() + rows);
				Cell cell = row == null ? null : row.getCell(tag.cell().getColumn() + columns);
				node.putVar(tag.name(), new JsonObject(text(cell)));
				continue;
			}
			JsonNodes list = new JsonNodes();
			BreakConditionHandler handler = new BreakConditionHandler(tag.breakCondition());
			boolean right = tag.direction().equals("right");
			for (int i = 0; ; i++) {
				JsonNode item = readTags(sheet, tag, rows + (right ? 0 : i), columns + (right ? i : 0));
				if (handler.shouldBreak(item)) {
					break;
				}
				list.add(item);
			}
			node.putVar(tag.name(), new JsonObject(list));
		}
		return node;
	}
}
