/*
 * Runs Sqlgen.main end to end against a real table seeded through the JdbcTemplate bean from
 * conf/sqlgen-tools.xml. The config helper writes a resources XML under target whose filePath
 * points at target/name.sql, and run deletes that script, calls main and reads back whatever it
 * wrote. Tests check how rows render, the order of resources, the trailing commit, and that
 * failures write nothing.
 */
package com.daltaza.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Runs Sqlgen.main against the shipped conf/sqlgen-tools.xml and reads the script it writes.
 */
class SqlgenTest {

	@BeforeAll
	static void createTable() {
		JdbcTemplate jdbc = new ClassPathXmlApplicationContext("conf/sqlgen-tools.xml").getBean(JdbcTemplate.class);
		jdbc.execute("drop table if exists sqlgen_test");
		jdbc.execute("create table sqlgen_test (id int, name varchar(20))");
		jdbc.update("insert into sqlgen_test values (?, ?)", 2, "b");
		// Inserting id 2 before id 1 means an ordered result shows the SQL ORDER BY at work rather
		// than insertion order.
		jdbc.update("insert into sqlgen_test values (?, ?)", 1, "a");
	}

	/** Writes target/name.xml with the given attributes and body; returns its path from the root. */
	private static String config(String name, String attributes, String body) throws Exception {
		String xml = "<resources xmlns=\"http://www.vendor.example/sqlgen\" filePath=\"target/" + name + ".sql\""
				+ attributes + ">" + body + "</resources>";
		return Files.writeString(Path.of("target", name + ".xml"), xml).toString();
	}

	/** Runs main with the args and returns the script written to target/name.sql, or null. */
	private static String run(String name, String... args) throws Exception {
		Path out = Path.of("target", name + ".sql");
		// Deleting first stops a script left by an earlier run from passing for output, so null
		// reliably means main wrote nothing.
		Files.deleteIfExists(out);
		Sqlgen.main(args);
		return Files.exists(out) ? Files.readString(out) : null;
	}

	@Test
	void defaultConfigFromClasspath() throws Exception {
		assertEquals("1 a;\n2 b;\n\ncommit;", run("default"));
	}

	@Test
	void namedConfigFromWorkingDirectoryOrAbsolutePath() throws Exception {
		String path = config("named", " isEndSql=\"false\"",
				"<resource><template>${name},</template><sql>select name from sqlgen_test order by id desc</sql></resource>"
				+ "<resource><sql>select id from sqlgen_test order by id</sql><template>${id}|</template></resource>");
		// The first resource yields names by id descending, "b,a,", and the second yields ids
		// ascending, "1|2|". Output follows resource order whether template or sql comes first,
		// and isEndSql false adds no commit line.
		assertEquals("b,a,1|2|", run("named", path));
		assertEquals("b,a,1|2|", run("named", Path.of(path).toAbsolutePath().toString()));
	}

	@Test
	void noResourceWritesOnlyCommit() throws Exception {
		// With isEndSql true and no resource, the script is just the commit tail.
		assertEquals("\ncommit;", run("empty", config("empty", " isEndSql=\"true\"", "")));
	}

	@Test
	void failureIsPrintedAndWritesNothing() throws Exception {
		assertFails("missing", "target/missing.xml");
		assertFails("badsql", config("badsql", "", "<resource><sql>select nope from sqlgen_test</sql><template>x</template></resource>"));
		assertFails("badtemplate", config("badtemplate", "", "<resource><sql>select id from sqlgen_test</sql><template>${nope}</template></resource>"));
	}

	/** main returns normally, prints the stack trace on standard error and writes no script. */
	private static void assertFails(String name, String path) throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buffer, true));
		try {
			assertNull(run(name, path), name);
		} finally {
			// Restoring in finally keeps standard error intact for later tests even when the
			// assertion fails.
			System.setErr(err);
		}
		// A frame from Sqlgen shows main printed the stack trace rather than swallowing the error.
		assertTrue(buffer.toString().contains("\tat com.daltaza.main.Sqlgen"), name);
	}
}
