/*
 * JPA entity for the selected_item table: one boolean flag per item kind, with a key from an
 * identity column. OffloadLocation links one of these rows through selected_item_id, and the five
 * kinds match the numeric fields of ItemListDTO and RateListDTO.
 */
package ttc.driver.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The items an offload location takes.
 */
@Entity
@Table(name = "selected_item")
public class SelectedItem {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Primitive booleans default to false, so a fresh SelectedItem takes no item kind until a
     * setter turns one on. For example, setting only papers and books gives false, true, false,
     * true, false across these five fields.
     */
    private boolean pct;
    private boolean papers;
    private boolean gbottles;
    private boolean books;
    private boolean clothes;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getPct() {
        return pct;
    }

    public void setPct(boolean pct) {
        this.pct = pct;
    }

    public boolean getPapers() {
        return papers;
    }

    public void setPapers(boolean papers) {
        this.papers = papers;
    }

    public boolean getGbottles() {
        return gbottles;
    }

    public void setGbottles(boolean gbottles) {
        this.gbottles = gbottles;
    }

    public boolean getBooks() {
        return books;
    }

    public void setBooks(boolean books) {
        this.books = books;
    }

    public boolean getClothes() {
        return clothes;
    }

    public void setClothes(boolean clothes) {
        this.clothes = clothes;
    }
}
