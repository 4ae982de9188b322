/*
 * Singly linked list node holding one City and the next node, both null until set.
 */
package my.project.tracker;

public class Node {
	
	private City city;
	private Node next;
	
	public Node()
	{
		city = null;
		next = null;
	}
	
	public void setCity(City n)
	{
		city = n;
	}
	public void setNext(Node n)
	{
		next = n;
	}
	public City getCity()
	{
		return city;
	}
	public Node getNext()
	{
		return next;
	}

}
