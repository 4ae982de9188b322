/*
 * An immutable holder of one city name, the value that CityLinkedList entries carry and are
 * matched on.
 */
package my.project.tracker;

/**
 * A city of CityLinkedList, known by its name.
 */
public class City {

	private final String name;

	public City(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
