/*
 * Holds one number per item kind for a record identified by id. It covers the same five kinds that
 * SelectedItem stores as true-or-false flags.
 */
package ttc.driver.dto;

public class ItemListDTO {

    private Long id;
    private double pct;
    private double papers;
    private double gbottles;
    /**
     * pct, papers and gbottles are doubles, while books and clothes are ints. So 2.5 fits papers,
     * but books only takes whole values such as 2.
     */
    private int books;
    private int clothes;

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
