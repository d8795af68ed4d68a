/*
 * Maps the item_list table, one row of amounts per material: three as doubles and two as whole
 * counts. The tests create item lists through the API and refer to them by id from home points,
 * pickups and offload points.
 */
package ttc.driver.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "item_list")
public class ItemList {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Doubles allow fractional amounts such as 1.5 for pct, which the item-list test sends and
     * reads back. Books and clothes below are whole counts.
     */
    private double pct;
    private double papers;
    private double gbottles;
    private int books;
    private int clothes;

    /**
     * No-argument constructor for JPA, which creates instances before filling their fields.
     */
    public ItemList() {
    }

    public ItemList(double pct, double papers, double gbottles, int books, int clothes) {
        this.pct = pct;
        this.papers = papers;
        this.gbottles = gbottles;
        this.books = books;
        this.clothes = clothes;
    }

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

    public int getBooks() {
        return books;
    }

    public void setBooks(int books) {
        this.books = books;
    }

    public int getClothes() {
        return clothes;
    }

    public void setClothes(int clothes) {
        this.clothes = clothes;
    }
}
