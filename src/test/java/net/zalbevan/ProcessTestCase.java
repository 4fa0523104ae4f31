package net.zalbevan;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;

import org.compiere.process.ProcessInfo;
import org.compiere.process.RunProcess;
import org.compiere.util.DB;
import org.junit.jupiter.api.BeforeEach;

/** Recreates the schemas from the two SQL files and the test data before each test; runs processes as RunProcess does. */
public abstract class ProcessTestCase {

	@BeforeEach
	void loadSchema() throws Exception {
		DB.commit(false);
		try (Statement st = DB.getConnection().createStatement()) {
			// Order matters: the stub schema first, then the migration that adds the withholding
			// tables, then the fixture rows that fill them.
			for (String file : new String[] {"stubs/schema.sql", "migration/postgresql/FTU_Withholding.sql", "src/test/resources/fixture.sql"})
				st.execute(Files.readString(Path.of(file)));
		}
		DB.commit(true);
	}

	protected static ProcessInfo run(String... args) throws Exception {
		return RunProcess.run(args);
	}

	protected static String value(String sql) {
		// This reads with a null transaction, so it sees only committed data. That is why execute
		// commits after each update.
		return DB.getSQLValueString(null, sql);
	}

	protected static void execute(String sql) {
		DB.executeUpdateEx(sql, null);
		DB.commit(true);
	}
}
