/*
 * Unit tests for CityLinkedList lookup, head insertion and appending. They check results through
 * get, hasNext and the text that printAll writes.
 */
package my.project.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class CityLinkedListTest {

	private static CityLinkedList list(String... names) {
		CityLinkedList list = new CityLinkedList();
		for (String name : names)
			list.add(new City(name));
		return list;
	}

	private static String printed(CityLinkedList list) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Redirects System.out into a buffer. The finally restores the real stream even if
		// printAll throws, so later tests print normally.
		System.setOut(new PrintStream(buffer, true));
		try {
			list.printAll();
		} finally {
			System.setOut(out);
		}
		// Trimming and collapsing whitespace makes the check independent of how printAll separates
		// names.
		return buffer.toString().trim().replaceAll("\\s+", " ");
	}

	@Test
	public void getIgnoresCaseAndLeavesTheCursorOnTheMatch() {
		CityLinkedList list = list("Paris", "Rome");
		assertEquals("Paris", list.get("PARIS").getName());
		// get leaves the cursor on the match, so hasNext tells whether another city follows it.
		assertTrue(list.hasNext());
		assertEquals("Rome", list.get("rome").getName());
		assertFalse(list.hasNext());
		assertNull(list.get("Oslo"));
	}

	@Test
	public void addHeadPutsACityFirst() {
		CityLinkedList list = list("Paris");
		list.addHead(new City("Oslo"));
		assertEquals("Oslo Paris", printed(list));
	}

	@Test
	public void addAfterGetKeepsEveryCity() {
		CityLinkedList list = list("A", "B", "C");
		// With the cursor left on A, the expected order shows that add appends at the tail.
		list.get("a");
		list.add(new City("D"));
		assertEquals("A B C D", printed(list));
	}
}
