package my.project.tracker;

/**
 * One link of CityLinkedList: a City and the next node, null at the end.
 */
public class Node {
	
	private City name;
	private Node next;
	
	public Node()
	{
		name = null;
		next = null;
	}
	
	public void setCity(City n)
	{
		name = n;
	}
	public void setNext(Node n)
	{
		next = n;
	}
	public City getCity()
	{
		return name;
	}
	public Node getNext()
	{
		return next;
	}

}
