/*
 * Builds workbooks in memory with POI, reads them with FormaReader, and compares each result,
 * flattened by plain into maps, lists and strings, with the expected text. The tests cover reading
 * every cell with no config, a config with a var and nested loops, an encrypted workbook, and a
 * config whose mistakes are all reported before the workbook is touched.
 */
package io.calrero.forma4j.reader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.calrero.forma4j.context.databind.json.JsonNode;
import io.calrero.forma4j.context.databind.json.JsonNodes;
import io.calrero.forma4j.context.databind.json.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.EncryptionMode;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.ss.util.CellUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

class FormaReaderTest {

	/**
	 * The items loop moves down one row per iteration from row 4; the sizes loop inside it moves
	 * right one column per iteration from C, within the current item's row.
	 */
	private static final String CONFIG = """
			<workbook>
				<sheet name="Order">
					<var name="customer" cell="B1"/>
					<loop name="items" break="ALL_BLANK">
						<var name="code" cell="A4"/>
						<loop name="sizes" break="ALL_BLANK" direction="right">
							<var name="size" cell="C4"/>
						</loop>
					</loop>
				</sheet>
			</workbook>
			""";

	/**
	 * Traced over order(): row 4 gives P-1 with C4 S and D4 M, stopping at blank E4; row 7 holds
	 * only spaces in A7 yet is kept with no sizes, so spaces do not end the loop; empty row 8 ends
	 * it, so row 9 is never read.
	 */
	private static final String ORDER = "{customer=Tanaka, items=["
			+ "{code=P-1, sizes=[{size=S}, {size=M}]}, {code=P-2, sizes=[{size=L}]}, "
			+ "{code=P-3, sizes=[{size=S}, {size=M}, {size=L}]}, {code=   , sizes=[]}]}";

	private static InputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}

	/** Adds a sheet holding the cells given as address, value pairs; "=" starts a formula. */
	private static void sheet(Workbook book, String name, Object... cells) {
		Sheet sheet = book.createSheet(name);
		for (int i = 0; i < cells.length; i += 2) {
			CellReference at = new CellReference((String) cells[i]);
			Cell cell = CellUtil.getCell(CellUtil.getRow(at.getRow(), sheet), at.getCol());
			// A Double becomes a numeric cell; any other value must be a String.
			if (cells[i + 1] instanceof Double number) {
				cell.setCellValue(number);
			} else if (((String) cells[i + 1]).startsWith("=")) {
				// The "=" is dropped before setCellFormula, which takes the formula text without
				// it.
				cell.setCellFormula(((String) cells[i + 1]).substring(1));
			} else {
				cell.setCellValue((String) cells[i + 1]);
			}
		}
	}

	private static Workbook order() {
		Workbook book = new XSSFWorkbook();
		sheet(book, "Order", "B1", "Tanaka",
				"A4", "P-1", "C4", "S", "D4", "M",
				"A5", "P-2", "C5", "L",
				"A6", "P-3", "C6", "S", "D6", "M", "E6", "L",
				"A7", "   ",
				"A9", "P-9", "C9", "XL");
		return book;
	}

	private static byte[] bytes(Workbook book) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		book.write(out);
		return out.toByteArray();
	}

	/** Turns a result into maps, lists and strings, whose text shows its order and values. */
	private static Object plain(Object value) {
		if (value instanceof JsonObject object) {
			return plain(object.getValue());
		}
		if (value instanceof JsonNodes nodes) {
			List<Object> list = new ArrayList<>();
			nodes.forEach(node -> list.add(plain(node)));
			return list;
		}
		if (value instanceof JsonNode node) {
			Map<String, Object> map = new LinkedHashMap<>();
			// Entries keep the order entrySet yields, so the compared text checks order as well as
			// values.
			node.entrySet().forEach(entry -> map.put(entry.getKey(), plain(entry.getValue())));
			return map;
		}
		return value;
	}

	@Test
	void readsEveryCellWithNoConfig() throws Exception {
		Workbook book = new XSSFWorkbook();
		sheet(book, "First", "A1", "text", "B1", 12.5, "C1", "=B1*2", "A2", "next");
		sheet(book, "Second", "B2", "x");
		JsonObject result = new FormaReader().read(new ByteArrayInputStream(bytes(book)));
		// C1 holds =B1*2, so 12.5 times 2 shows as 25, the formula's value as Excel formats it.
		assertEquals("{First={A1=text, B1=12.5, C1=25, A2=next}, Second={B2=x}}", plain(result).toString());
	}

	@Test
	void readsVarsAndNestedLoopsUpToTheBlankRow() throws Exception {
		byte[] excel = bytes(order());
		JsonObject result = new FormaReader().read(stream(CONFIG), new ByteArrayInputStream(excel));
		assertEquals(ORDER, plain(result).toString());
		// Renaming the sheet in the config to one the workbook lacks makes the read fail.
		assertThrows(IllegalArgumentException.class, () -> new FormaReader()
				.read(stream(CONFIG.replace("Order", "Other")), new ByteArrayInputStream(excel)));
	}

	@Test
	void readsAnEncryptedWorkbookWithItsPassword() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (POIFSFileSystem fs = new POIFSFileSystem()) {
			Encryptor encryptor = new EncryptionInfo(EncryptionMode.agile).getEncryptor();
			// Agile encryption with a password; the workbook written to the data stream is stored
			// encrypted in the POIFS container, which writeFilesystem then saves to out.
			encryptor.confirmPassword("secret");
			try (OutputStream data = encryptor.getDataStream(fs)) {
				order().write(data);
			}
			fs.writeFilesystem(out);
		}
		byte[] excel = out.toByteArray();
		JsonObject result = new FormaReader().read(stream(CONFIG), new ByteArrayInputStream(excel), "secret");
		assertEquals(ORDER, plain(result).toString());
		// The same bytes with a wrong password fail when the workbook is opened.
		assertThrows(EncryptedDocumentException.class, () -> new FormaReader()
				.read(stream(CONFIG), new ByteArrayInputStream(excel), "wrong"));
	}

	@Test
	void reportsEveryConfigMistakeBeforeReadingTheWorkbook() {
		FormaReader reader = new FormaReader();
		// One byte that is not a workbook; it still has one byte available at the end, showing the
		// workbook stream was never read.
		ByteArrayInputStream excel = new ByteArrayInputStream(new byte[1]);
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> reader.read(stream("""
				<workbook>
					<sheet>
						<var name="a" cell="1B"/>
						<loop name="b" break="NEVER" direction="up"/>
						<var cell="A1"/><loop name="c"/>
					</sheet>
					<var name="d" cell="A1"/>
					<cell/>
				</workbook>
				"""), excel));
		for (String error : List.of("2行目: <sheet> タグに name", "3行目: cell 属性「1B」",
				"4行目: break 属性「NEVER」", "4行目: direction 属性「up」", "5行目: <var> タグに name",
				"5行目: <loop> タグに break", "7行目: <var> タグはここに", "8行目: <cell> タグはここに")) {
			assertTrue(e.getMessage().contains(error), error);
		}
		assertTrue(reader.syntaxErrors().hasErrors());
		assertEquals(1, excel.available());
		// An unclosed element is malformed XML, which throws SAXException instead of being
		// collected.
		assertThrows(SAXException.class, () -> reader.read(stream("<workbook>"), excel));
	}
}
