/*
 * Holds one rate per item kind for a record identified by id. It covers the same five kinds as
 * ItemListDTO and SelectedItem.
 */
package ttc.driver.dto;

public class RateListDTO {

    private Long id;
    private double pct;
    private double papers;
    private double gbottles;
    /**
     * Unlike ItemListDTO, books and clothes are doubles here, so a value such as 1.5 can be held.
     * All five primitive fields read 0.0 until set.
     */
    private double books;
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
}
