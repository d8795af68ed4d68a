/*
 * JPA entity for the rate_list table, with one number per category and the same columns as
 * PriceList. The database identity column generates the id. The values are primitive doubles, so
 * an unset field holds 0.0 rather than null and always fits the non-null columns.
 */
package ttc.driver.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "rate_list")
public class RateList {

	/**
	 * OffloadPoint refers to this key through its rate_list_id column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Because the type is primitive, a rate that is never assigned is saved as 0.0, not rejected.
	 */
	@Column(nullable = false)
	private double pct;

	@Column(nullable = false)
	private double papers;

	@Column(nullable = false)
	private double gbottles;

	@Column(nullable = false)
	private double books;

	@Column(nullable = false)
	private double clothes;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public double getPct() {
		return pct;
	}

	public void setPct(double pct) {
		this.pct = pct;
	}

	public double getPapers() {
		return papers;
	}

	public void setPapers(double papers) {
		this.papers = papers;
	}

	public double getGbottles() {
		return gbottles;
	}

	public void setGbottles(double gbottles) {
		this.gbottles = gbottles;
	}

	public double getBooks() {
		return books;
	}

	public void setBooks(double books) {
		this.books = books;
	}

	public double getClothes() {
		return clothes;
	}

	public void setClothes(double clothes) {
		this.clothes = clothes;
	}


	@Override
	public String toString() {
		return "RateList{" +
				"id=" + id +
				", pct=" + pct +
				", papers=" + papers +
				", gbottles=" + gbottles +
				", books=" + books +
				", clothes=" + clothes +
				'}';
	}
}
